/*
 * Shows a strip of days, each with its day of month and week day, and marks as selected the row
 * whose start time equals selectTime's. Rows are compared by start time only; setSelectTime
 * doesn't redraw, so views bound earlier keep their old state until rebound.
 */
package cn.melveno.smarthouse.adapter.msg;

import android.widget.LinearLayout;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.msg.DayTime;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MsgTimeAdapter extends BaseQuickAdapter<DayTime, BaseViewHolder> {

    private DayTime selectTime;

    public MsgTimeAdapter(List<DayTime> data) {
        super(R.layout.item_msg_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayTime item) {
        LinearLayout layout = helper.getView(R.id.item_root);
        // getStartTime is taken as seconds: times 1000L gives milliseconds as a long, and "dd"
        // formats just the day of month, e.g. 5 March shows "05".
        helper.setText(R.id.item_time, TimeUtils.millis2String(item.getStartTime() * 1000L, "dd"))
                .setText(R.id.item_day, item.getTimeWeekDay());

        // Rows are matched on start time alone; with selectTime null no row is selected.
        layout.setSelected(selectTime != null && selectTime.getStartTime() == item.getStartTime());
    }

    public void setSelectTime(DayTime selectTime) {
        this.selectTime = selectTime;
    }
}
