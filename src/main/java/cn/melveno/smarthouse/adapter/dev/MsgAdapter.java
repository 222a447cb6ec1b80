/*
 * Lists device alarm messages as DevMsgInfo items in item_msg rows, each with time, source device,
 * an unread dot, alarm type text and a rounded snapshot, and supports paged loading through
 * LoadMoreModule. The isEdit flag puts rows into selection mode, where the time is hidden and a
 * checkbox bound to each bean's isSelected appears.
 */
package cn.melveno.smarthouse.adapter.dev;

import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<DevMsgInfo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Edit mode flag, read on every convert; setEdit does not refresh, so visible rows change only
     * after the adapter is notified.
     */
    private boolean isEdit;

    public MsgAdapter(List<DevMsgInfo> data) {
        super(R.layout.item_msg, data);
    }

    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevMsgInfo bean) {
        // Time is in seconds, so it is multiplied by 1000; an empty deviceName falls back to
        // DeviceId, and the unread dot shows only while IsReaded is 0.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(bean.Time * (long) 1000, "HH:mm:ss"))
                .setGone(R.id.tv_time, isEdit)
                .setText(R.id.tv_from_dev, ObjectUtils.isEmpty(bean.deviceName) ? bean.DeviceId : bean.deviceName)
                .setVisible(R.id.iv_unread, bean.IsReaded == 0)
                .setText(R.id.tv_msg, DeviceSetUtils.getMsgAlarmType(bean.Type));
        CheckBox check_select = helper.getView(R.id.check_select);
        // The checked state is set from the bean on every bind because rows are recycled.
        check_select.setChecked(bean.isSelected);
        check_select.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ImageView img = helper.getView(R.id.iv_img);
        Glide.with(img.getContext())
                .load(Uri.parse(bean.Url))
                .placeholder(R.drawable.pic_living_room_s)
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getContext().getResources().getDisplayMetrics()))))
                .error(R.drawable.pic_living_room_s).into(img);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
