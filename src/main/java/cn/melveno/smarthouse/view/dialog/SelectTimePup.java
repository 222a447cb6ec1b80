/*
 * Shows a bottom month calendar where the user picks one of the days in mDayTimeList and gets back
 * the matching DayTime. onCreate starts at the current month. The previous and next buttons step
 * mSelectYear and mSelectMonth; each step rebuilds the shared dataList through setSelectMonthTime
 * and marks which cells have a DayTime. Tapping a marked cell moves the adapter's selected time,
 * and the confirm button maps that time back to a DayTime in getSelectDay and passes it to the
 * callback. A day matches when a DayTime start time in seconds, times 1000, equals the cell date
 * parsed to milliseconds.
 */
package cn.melveno.smarthouse.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.msg.DayTime;
import cn.melveno.smarthouse.utils.CalendarUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectTimePup extends BottomPopupView {

    private MyTimeAdapter mAdapter;
    /**
     * Cell list given to the adapter. Each month change clears and refills it rather than
     * replacing it, then notifies the adapter.
     */
    private List<CalendarUtil.DateBean> dataList = new ArrayList<>();
    private int mSelectYear;
    /**
     * Holds 1 to 12, unlike Calendar.MONTH, which counts from 0.
     */
    private int mSelectMonth;
    private TextView tvTimeDay;
    private OnSelectInterface selectInterface;
    private List<DayTime> mDayTimeList;
    private DayTime mDayTimeSelected;

    /**
     * dayTimeSelected and mDayTimeList must be non-null: onCreate reads the start time of the
     * first, and every month rebuild loops over the second.
     */
    public SelectTimePup(Context context
            , DayTime dayTimeSelected, List<DayTime> mDayTimeList
    , OnSelectInterface selectInterface) {
        super(context);
        this.mDayTimeSelected = dayTimeSelected;
        this.mDayTimeList = mDayTimeList;
        this.selectInterface = selectInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Calendar instance = Calendar.getInstance();
        mSelectYear = instance.get(Calendar.YEAR);
        mSelectMonth = instance.get(Calendar.MONTH) +1;

        tvTimeDay = findViewById(R.id.tv_data_time_select);

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mAdapter = new MyTimeAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        // The starting selection is set before the first month is built, so the first render
        // already highlights it. Start times are in seconds, hence the factor 1000.
        mAdapter.setSelectTime(mDayTimeSelected.getStartTime()*1000L);
        setSelectMonthTime(mSelectYear, mSelectMonth);

        findViewById(R.id.iv_data_pre_select).setOnClickListener(view -> {
            // Wraps across year ends: from month 1 the previous step goes to month 12 of the year
            // before, so year Y month 1 becomes year Y-1 month 12.
            int i = mSelectMonth - 1;
            if(i<1){
                mSelectMonth =12;
                mSelectYear--;
            }else {
                mSelectMonth = i;
            }
            setSelectMonthTime(mSelectYear,mSelectMonth);
        });

        findViewById(R.id.iv_data_next_select).setOnClickListener(view -> {
            // Month 12 steps forward to month 1 of the next year.
            int i = mSelectMonth + 1;
            if(i>12){
                mSelectMonth =1;
                mSelectYear++;
            }else {
                mSelectMonth = i;
            }
            setSelectMonthTime(mSelectYear,mSelectMonth);
        });


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CalendarUtil.DateBean item = (CalendarUtil.DateBean) adapter.getItem(position);
            // Only cells marked with a DayTime can be picked; taps on other cells are ignored.
            if(item==null||!item.sign) return;
            // The selection is kept as milliseconds rather than a grid position, so it stays
            // highlighted when the user leaves that month and comes back.
            mAdapter.setSelectTime(TimeUtils.string2Millis(item.dateString, "yyyy-MM-dd"));
            mAdapter.notifyDataSetChanged();

        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses even when no callback was given.
                if(selectInterface!=null) selectInterface.onSelectDay(getSelectDay());
                dismiss();
            }
        });
    }

    /**
     * Returns the DayTime whose start time in milliseconds equals the selected time. If none
     * matches, it returns the DayTime given to the constructor unchanged.
     */
    private DayTime getSelectDay() {
        DayTime day = mDayTimeSelected;
        for (DayTime dayTime : mDayTimeList) {
            if(dayTime.getStartTime()*1000L==mAdapter.getSelectTime()){
                day = dayTime;
                break;
            }
        }
        return day;
    }

    /**
     * Rebuilds the cells of the given month from CalendarUtil.getCalendar and marks each cell
     * whose parsed date equals some DayTime start. The cost is the number of cells times the
     * number of list entries.
     */
    private void setSelectMonthTime(int year,int month){
        dataList.clear();
        List<CalendarUtil.DateBean> calendar = CalendarUtil.getCalendar(year, month);
        dataList.addAll(calendar);
        for (int i = 0; i < dataList.size(); i++) {
            CalendarUtil.DateBean dateBean = dataList.get(i);
            long time = TimeUtils.string2Millis(dateBean.dateString, "yyyy-MM-dd");
            // A match sets sign and stops the loop, while each non-matching entry before it resets
            // sign to false. With an empty mDayTimeList the loop never runs, so sign keeps the
            // value from getCalendar.
            for (DayTime dayTime : mDayTimeList) {
                // Equality is exact: a start time of S seconds marks a cell only if the cell's
                // parsed date is S*1000 ms, so a start one second later marks nothing.
                if(time==dayTime.getStartTime()*1000L){
                    dateBean.sign = true;
                    break;
                }
                dateBean.sign = false;
            }
        }
        mAdapter.notifyDataSetChanged();

        // Zero-pads months below 10, so month 3 shows as 03 and month 11 as 11.
        tvTimeDay.setText(year+"-"+(month>9?month:"0"+month));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pup_select_time;
    }


    /**
     * Grid adapter that highlights the cell whose parsed date equals selectTime.
     */
    private static class MyTimeAdapter extends BaseQuickAdapter<CalendarUtil.DateBean, BaseViewHolder> {

        private long selectTime;

        public void setSelectTime(long selectTime) {
            this.selectTime = selectTime;
        }

        public long getSelectTime() {
            return selectTime;
        }

        public MyTimeAdapter(List<CalendarUtil.DateBean> list) {
            super(R.layout.item_my_time, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, CalendarUtil.DateBean item) {
            TextView numberTv = holder.getView(R.id.item_number);
            // The cell text comes from the bean's week field.
            numberTv.setText(String.valueOf(item.week));
            long time = TimeUtils.string2Millis(item.dateString, "yyyy-MM-dd");

            // The selected cell gets the blue background and white text whatever its sign. Other
            // cells use the normal text color when marked and the hint color when not.
            if(time==selectTime){
                numberTv.setBackgroundResource(R.drawable.shape_blue_8_bg);
                numberTv.setTextColor(ColorUtils.getColor(R.color.white));
            }else {
                int color = item.sign ? R.color.textColor : R.color.textColorHint;
                numberTv.setTextColor(ColorUtils.getColor(color));
                numberTv.setBackgroundResource(R.drawable.shape_white_8_bg);
            }
        }
    }


    public interface OnSelectInterface{
        void onSelectDay(DayTime dayTime);
    }

}
