/*
 * Shows seven day tabs and a paged list of device push messages for the selected day, loaded from
 * the server with optional device and message-type filters. Picking a day, a filter,
 * pull-to-refresh or retry all go through refresh, which resets the paging cursor msgId to 0
 * before requestMsgList. setData then replaces or appends the list depending on whether msgId is
 * still 0, and moves msgId to the last message's MsgId. Edit mode lets the user select messages to
 * mark read or delete on the server, and live push messages are prepended only while today's tab
 * is selected.
 */
package cn.melveno.smarthouse.activity.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.msg.live.MsgLiveViewActivity;
import cn.melveno.smarthouse.adapter.dev.MsgAdapter;
import cn.melveno.smarthouse.adapter.msg.ItemType;
import cn.melveno.smarthouse.adapter.msg.MsgTimeAdapter;
import cn.melveno.smarthouse.base.BaseTabFragment;
import cn.melveno.smarthouse.databinding.FragmentDevMsgBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpMediaWrapper;
import cn.melveno.smarthouse.model.msg.DayTime;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;
import cn.melveno.smarthouse.model.msg.MsgBodyDto;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.view.dialog.impl.OnConfirmStrListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:
 * 消息界面
 * 参数devId不为空表示设备消息界面，需要返回按钮
 */
public class DevMsgFragment extends BaseTabFragment<FragmentDevMsgBinding> implements View.OnClickListener {

    /**
     * Message-type filter; null until the type dialog is first opened, which then defaults it to
     * the first entry.
     */
    private ItemType mItemType;
    /**
     * Device filter; a non-empty devId argument presets it, and whether it is null when initView
     * runs decides between showing the back button or the edit button.
     */
    private ItemType mItemDevType;
    /**
     * Seven days, oldest first, so index 6 is always today.
     */
    private final List<DayTime> mDayList = new ArrayList<>();
    /**
     * Selected day; addMsgDataItem compares it by identity with mDayList.get(6), so it must be the
     * same object, not an equal copy.
     */
    private DayTime currentDay;
    private MsgTimeAdapter mTimeAdapter;
    private MsgAdapter mMsgAdapter;
    /**
     * Paging cursor: 0 means the next response replaces the list, otherwise it holds the MsgId of
     * the last loaded message and is passed to getMsgList.
     */
    private long msgId = 0;
    private final List<DevMsgInfo> mDataList = new ArrayList<>();
    /**
     * Kept in step with the adapter's edit flag; onClick toggles it and cancelEdit resets it.
     */
    private boolean isEdit = false;
    /**
     * Rebuilt on every request from mItemDevType, with at most one entry; also read by the
     * read/delete buttons and by addMsgDataItem.
     */
    private final List<String> deviceIdList = new ArrayList<>();
    /**
     * Rebuilt on every request from mItemType, with at most one entry.
     */
    private final List<Integer> msgTypeList = new ArrayList<>();


    /**
     * A null or empty devId leaves the fragment in the all-devices mode with the edit button.
     */
    public static DevMsgFragment newInstance(String devId) {
        DevMsgFragment fragment = new DevMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("devId", devId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            String devId = getArguments().getString("devId");
            if (ObjectUtils.isNotEmpty(devId)) {
                mItemDevType = DeviceSetUtils.getDevTypeDev(devId);
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dev_msg;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.barView)
                .statusBarDarkFont(true).init();
        mTimeAdapter = new MsgTimeAdapter(mDayList);
        // Seven columns so the seven day tabs fit on one row.
        binding.recyclerViewTime.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        binding.recyclerViewTime.setAdapter(mTimeAdapter);
        mMsgAdapter = new MsgAdapter(mDataList);
        binding.recyclerView.setAdapter(mMsgAdapter);
        binding.refresh.setDisableContentWhenRefresh(true);
        //设备消息界面显示返回按钮，否则显示编辑按钮
        binding.imgBack.setVisibility( mItemDevType == null ? View.INVISIBLE : View.VISIBLE);
        binding.tvEditText.setVisibility(mItemDevType == null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();

        // 刷新界面
        binding.refresh.setOnRefreshListener(refreshLayout -> refresh());

        // 加载更多Msg
        mMsgAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Skips load-more during a pull refresh so the two requests don't both run against the
            // same msgId cursor.
            if (!binding.refresh.isRefreshing()) {
                requestMsgList(false);
            }
        });

        // 天数的点击
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DayTime temp = (DayTime) adapter.getItem(position);
            // Days are compared by start time, so tapping the already selected day does nothing.
            if ((temp != null) && (temp.getStartTime() != currentDay.getStartTime())) {
                currentDay = temp;
                mTimeAdapter.setSelectTime(temp);
                mTimeAdapter.notifyDataSetChanged();
                refresh();
            }
        });

        // Push消息的点击
        mMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            DevMsgInfo temp = (DevMsgInfo) adapter.getItem(position);
            if (temp == null) return;
            // In edit mode a tap only toggles selection and neither opens the message nor marks it
            // read.
            if (mMsgAdapter.isEdit()) {
                // 编辑状态
                temp.isSelected = !temp.isSelected;
                mMsgAdapter.notifyItemChanged(position);
            } else if (ViewClickHelp.isOKClick()){
                // 正常状态
                readOnePushMsg(temp,position);// 已读改变
                MsgLiveViewActivity.startActivity(getActivity(), temp.DeviceId
                        , temp.Type, temp.Time);
            }
        });

        // 设置全选和全不选
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Sets isSelected only on messages already loaded into mDataList.
            binding.btnRead.setText(isChecked ? "全部已读" : "已读");
            binding.btnDelete.setText(isChecked ? "全部删除" : "删除");
            for (DevMsgInfo item : mDataList) {
                item.isSelected = isChecked;
            }
            mMsgAdapter.notifyDataSetChanged();
        });
        binding.imgBack.setOnClickListener(this);
        binding.tvEditText.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.btnRead,this);
        ViewClickHelp.setOnClickListener(binding.btnDelete,this);
        ViewClickHelp.setOnClickListener(binding.netAgain,this);
        binding.llMsgType.setOnClickListener(this);
        binding.llMsgTypeDev.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        getDayTimeList();
    }

    /**
     * 取消编辑
     */
    private void cancelEdit() {
        if (mMsgAdapter.isEdit()) {
            isEdit = false;
            binding.tvEditText.setText("编辑");
            binding.llMsgBottom.setVisibility(View.GONE);
            binding.checkbox.setChecked(false);
            mMsgAdapter.setEdit(isEdit);
            mMsgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click handled here, even back, needs a login; otherwise the login screen opens and
        // nothing else happens.
        if (!UserUtils.loginNoNot()){
            // 非登录逻辑跳转登录界面
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        }
        if (v.getId() == R.id.img_back) {
            mActivity.finish();
        } else if (v.getId() == R.id.net_again) {
            refresh();// 刷新界面
        } else if (v.getId() == R.id.tvEditText) {
            //点击编辑
            isEdit = !isEdit;
            binding.tvEditText.setText(isEdit ? "取消编辑" : "编辑");
            binding.llMsgBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            mMsgAdapter.setEdit(isEdit);
            mMsgAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.btn_read) {
            // 已读
            if (!mMsgAdapter.isEdit()) return;
            // With select-all checked and no filter, no id list is sent, only the flag and the
            // selected day's range.
            if (binding.checkbox.isChecked() && deviceIdList.isEmpty() && msgTypeList.isEmpty()) {
                // 全选
                readPushMsg(null, true);
                return;
            }
            // Used when select-all is off or a filter is active: only selected loaded messages are
            // sent, and nothing is sent if none are selected.
            List<DevMsgInfo> temp = new ArrayList<>();
            for (DevMsgInfo item : mDataList) {
                if (item.isSelected) temp.add(item);
            }
            if (temp.size() > 0) readPushMsg(temp,false);
        } else if (v.getId() == R.id.btn_delete) {
            // 删除
            if (!mMsgAdapter.isEdit()) return;
            // Same rule as for read: the all-flag delete is used only with select-all checked and
            // no device or type filter.
            if (binding.checkbox.isChecked() && deviceIdList.isEmpty() && msgTypeList.isEmpty()) {
                // 全选
                deletePushMsg(null, true);
                return;
            }
            List<DevMsgInfo> temp = new ArrayList<>();
            for (DevMsgInfo item : mDataList) {
                if (item.isSelected) temp.add(item);
            }
            if (temp.size() > 0) deletePushMsg(temp,false);
        } else if (v.getId() == R.id.ll_msg_type) {
            // 选择消息种类
            List<ItemType> itemTypeList = DeviceSetUtils.getDevType();
            // The first time, the dialog starts on the first type; confirming stores the choice
            // and reloads with it.
            mItemType = mItemType == null ? itemTypeList.get(0) : mItemType;
            DialogXUtils.createTypeDialog(itemTypeList, mItemType
                    , new OnConfirmStrListener<ItemType>() {
                        @Override
                        public void onConfirmClick(int which, ItemType itemType) {
                            mItemType = itemType;
                            refresh();
                        }
                    }).show(getActivity());
        } else if (v.getId() == R.id.ll_msg_type_dev) {// 选择设备
            List<ItemType> itemDevTypeList = DeviceSetUtils.getDevTypeDev();
            // The first time, the dialog starts on the first device; confirming stores the choice
            // and reloads with it.
            mItemDevType = mItemDevType == null ? itemDevTypeList.get(0) : mItemDevType;
            DialogXUtils.createTypeDialog(itemDevTypeList
                    , mItemDevType
                    , new OnConfirmStrListener<ItemType>() {
                        @Override
                        public void onConfirmClick(int which, ItemType itemType) {
                            mItemDevType = itemType;
                            refresh();
                        }
                    }).show(getActivity());
        }
    }

    /**
     * 获取天数集合
     */
    private void getDayTimeList() {
        mDayList.clear();
        // Local midnight of today in seconds: now is formatted as a date only and parsed back, so
        // for example 14:30 becomes 00:00 of the same day, then divided by 1000.
        long todayTime = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills())
                , "yyyy-MM-dd") / 1000;
        for (int i = 0; i < 7; i++) {
            // i=0 is six days back and i=6 is today; for example i=4 gives todayTime minus
            // 2*86400, and each DayTime covers 86400 seconds from its start.
            long start = todayTime - (6 - i) * 24 * 3600;
            String s = TimeUtils.millis2String(start * 1000, "yyyy-MM-dd");
            mDayList.add(new DayTime(start, (start + 24 * 3600), s));
        }
        // Today is selected by default; mTimeAdapter and binding must already exist, since both
        // are used here before refresh.
        currentDay = mDayList.get(6);
        mTimeAdapter.setSelectTime(currentDay);
        mTimeAdapter.setList(mDayList);
        refresh();
    }

    /**
     * 刷新
     */
    private void refresh(){
        // Resetting the cursor makes setData treat the coming response as a first page and replace
        // the list.
        msgId = 0;
        binding.loadBar.setVisibility(View.VISIBLE);
        binding.llError.setVisibility(View.GONE);
        // When not logged in, no request is made: the list is cleared, the empty view is shown and
        // the refresh ends as failed.
        if (UserUtils.loginNoNot()) requestMsgList(true);
        else {
            // 未登录
            mMsgAdapter.setEmptyView(R.layout.view_empty);
            mMsgAdapter.setList(null);
            binding.loadBar.setVisibility(View.GONE);
            binding.refresh.finishRefresh(false);
        }
    }

    /**
     * 添加新接收到的消息
     * @param msg 接收到的消息
     */
    public void addMsgDataItem(DevMsgInfo msg) {
        // 正在刷新，不做处理
        if (binding.refresh.isRefreshing()) return;
        // 只有日期为当天才做处理
        if (currentDay != mDayList.get(6)) return;
        // With no device filter any message is prepended; with one, only messages whose DeviceId
        // equals the single filtered id.
        if (deviceIdList.size() == 0) {
            //全设备
            mDataList.add(0, msg);
            mMsgAdapter.notifyDataSetChanged();
        } else if (msg.DeviceId.equals(deviceIdList.get(0))) {
            // 单个设备
            mDataList.add(0, msg);
            mMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取Push消息
     *
     * @param refresh 是否刷新
     */
    private void requestMsgList(boolean refresh) {
        // Filters are rebuilt here each time, so a dialog choice takes effect only through the
        // refresh that follows it.
        deviceIdList.clear();
        if (mItemDevType != null && mItemDevType.type != null) {
            deviceIdList.add(mItemDevType.type);
        }
        msgTypeList.clear();
        // The type string is parsed as an integer, so a non-numeric type throws
        // NumberFormatException.
        if (mItemType != null && mItemType.type != null)
            msgTypeList.add(Integer.valueOf(mItemType.type));
        // Sends the cursor, the selected day's start and end in seconds, and both filter lists.
        HttpMediaWrapper.getInstance().getMsgList(this
                , msgId
                , currentDay.getStartTime()
                , currentDay.getEntTime()
                , deviceIdList
                , msgTypeList, new OnRequestListener<List<DevMsgInfo>>() {
                    @Override
                    public void onSuccess(List<DevMsgInfo> msgInfos) {
                        binding.loadBar.setVisibility(View.GONE);
                        binding.llError.setVisibility(View.GONE);
                        setData(msgInfos);
                    }

                    @Override
                    public void onError(String errMsg) {
                        // A failed first page shows the error view with its retry button; a failed
                        // later page only marks load-more as failed.
                        if (refresh) {
                            binding.loadBar.setVisibility(View.GONE);
                            binding.llError.setVisibility(View.VISIBLE);
                            binding.refresh.finishRefresh(false);
                        } else {
                            mMsgAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 设置PushMsg获取刷新数据
     *  @param list Push消息数组
     */
    private void setData(List<DevMsgInfo> list) {
        binding.refresh.finishRefresh();
        // 判断是刷新还是加载下一页
        if (msgId == 0) {
            // First page: the edit button is re-enabled, then disabled again if the page is empty,
            // and the old data is replaced.
            binding.tvEditText.setEnabled(true);// 先设置为true
            //刷新
            if (list.isEmpty()) {
                binding.tvEditText.setEnabled(false);
                mMsgAdapter.setEmptyView(R.layout.view_empty);
            }
            mDataList.clear();
            mDataList.addAll(list);
        } else {
            // Later page: appended after what is already loaded.
            mDataList.addAll(list);
        }
        mMsgAdapter.notifyDataSetChanged();
        // Fewer than 10 items is read as the last page; msgId is still 0 here for a first page, so
        // the end marker is passed true then and hidden.
        if (list.size() < 10)
            mMsgAdapter.getLoadMoreModule().loadMoreEnd(msgId == 0);
        else mMsgAdapter.getLoadMoreModule().loadMoreComplete();
        // The cursor moves only after the check above and only for a non-empty page; for example a
        // page ending with MsgId 5031 makes the next request send 5031.
        if (list.size() > 0)
            msgId = list.get(list.size() - 1).MsgId;
        // Any successful load leaves edit mode and clears the select-all box.
        cancelEdit();
    }

    /**
     * 删除Push消息
     */
    private void deletePushMsg(List<DevMsgInfo> msgList ,boolean allChecked) {
        // Each selected message is sent as its MsgId paired with the selected day as yyyyMMdd;
        // with the all-flag the list stays empty and null is sent instead.
        List<MsgBodyDto.MsgParam> paramList = new ArrayList<>();
        if (!allChecked) {
            for (DevMsgInfo item : msgList) {
                MsgBodyDto.MsgParam param = new MsgBodyDto.MsgParam(item.MsgId
                        , TimeUtils.millis2String(currentDay.getStartTime() * 1000,
                        "yyyyMMdd"));
                paramList.add(param);
            }
        }
        HttpMediaWrapper.getInstance().delPushMsg(this
                , allChecked
                , allChecked ? null : paramList
                , currentDay.getStartTime()
                , currentDay.getEntTime()
                , s -> {
                    // Only the response "1" counts as success; anything else leaves the list and
                    // edit mode unchanged.
                    if ("1".equals(s)) {
                        // An all-delete reloads the day from the server rather than clearing the
                        // local list.
                        if (allChecked) {
                            // 全选
                            refresh();
                        } else {
                            for (DevMsgInfo item : msgList) {
                                // Removes by object, so these must be the instances taken from
                                // mDataList in onClick.
                                mDataList.remove(item);
                            }
                            mMsgAdapter.notifyDataSetChanged();
                            cancelEdit();
                        }
                    }
                });
    }

    /**
     * 消息读取改变
     */
    private void readPushMsg(List<DevMsgInfo> msgList,boolean allChecked ) {
        List<MsgBodyDto.MsgParam> paramList = new ArrayList<>();
        if (!allChecked) {
            for (DevMsgInfo item : msgList) {
                MsgBodyDto.MsgParam param = new MsgBodyDto.MsgParam(item.MsgId
                        , TimeUtils.millis2String(currentDay.getStartTime() * 1000,
                        "yyyyMMdd"));
                paramList.add(param);
            }
        }
        HttpMediaWrapper.getInstance().readerPushMsg(this,
                allChecked, allChecked ? null : paramList
                , currentDay.getStartTime()
                , currentDay.getEntTime()
                , s -> {
                    if ("1".equals(s)) {
                        // For an all-read only the loaded messages are marked read locally.
                        for (DevMsgInfo item : allChecked ? mDataList : msgList) {
                            item.IsReaded = 1;
                        }
                        mMsgAdapter.notifyDataSetChanged();
                        cancelEdit();
                    }
                });
    }

    /**
     * 单个Push消息点击已读
     *
     * @param devMsg 消息对象
     */
    private void readOnePushMsg(DevMsgInfo devMsg,int viewItemNo) {
        // Called on a normal tap; on success only that message's row at the tapped position is
        // redrawn.
        List<MsgBodyDto.MsgParam> paramList = new ArrayList<>();
        MsgBodyDto.MsgParam param = new MsgBodyDto.MsgParam(devMsg.MsgId
                , TimeUtils.millis2String(currentDay.getStartTime() * 1000, "yyyyMMdd"));
        paramList.add(param);
        HttpMediaWrapper.getInstance().readerPushMsg(this,
                false,
                paramList,
                currentDay.getStartTime(),
                currentDay.getEntTime()
                , s -> {
                    if ("1".equals(s)) {
                        devMsg.IsReaded = 1;
                        mMsgAdapter.notifyItemChanged(viewItemNo);
                    }
                });
    }
}
