/*
 * Binds camera events recorded on device storage to list rows that show the alarm type, start
 * clock time, duration and a thumbnail. One event can be marked as playing, and its row gets the
 * pause icon and a selected background. Thumbnails are read from a per-user, per-device folder and
 * named by the event's start time. When that file is absent, a default image is shown and the
 * event is passed to the GetPicInter callback so the owner can fetch one, so the callback is
 * expected to be set before rows bind.
 */
package cn.melveno.smarthouse.activity.tf.adapter;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.List;

public class TFLiveAdapter extends BaseQuickAdapter<CameraEvent, BaseViewHolder> {

    /**
     * convert compares this by reference, so it must be the same instance held in the list, not an
     * equal copy.
     */
    private CameraEvent mPlayCameraEvent;

    private GetPicInter picInter;
    private String deviceId;

    public TFLiveAdapter(List<CameraEvent> data, String deviceId) {
        super(R.layout.item_cloud_live, data);
        this.deviceId = deviceId;
    }

    public CameraEvent getPlayCameraEvent() {
        return mPlayCameraEvent;
    }


    /**
     * Rebinds every row, because both the old and the new playing rows must swap their icon and
     * selection state.
     */
    public void setPlayCameraEvent(CameraEvent playCameraEvent) {
        mPlayCameraEvent = playCameraEvent;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, CameraEvent item) {
        // Start and end are in seconds, which is why start is multiplied by 1000 for formatting. A
        // 125 s event gives 125/60 = 2 and 125%60 = 5, shown as 02'05.
        long time = item.getEndTime() - item.getStartTime();
        LinearLayout contain = helper.getView(R.id.ll_contain);
        helper.setText(R.id.live_type_text, DeviceSetUtils.getMsgAlarmType(item.getEventTypeNum()))
                .setText(R.id.live_time_text, TimeUtils.millis2String((item.getStartTime() * 1000), "HH:mm:ss"))
                .setText(R.id.tv_duration, String.format("%02d", time / 60) + "'" + String.format("%02d", time % 60));

        ImageView ivIcon = helper.getView(R.id.iv);

        if (mPlayCameraEvent != null && mPlayCameraEvent == item) {
            ivIcon.setImageResource(R.drawable.icon_pause_s3);
            contain.setSelected(true);
        } else {
            contain.setSelected(false);
            ivIcon.setImageResource(R.drawable.icon_play_s3);
        }

        //显示缩略图
        ImageView imageView = helper.getView(R.id.live_preview);
        // The thumbnail name is the event's start time in seconds plus .jpg, inside this user's TF
        // record folder for the device.
        String fileName = FileUtil.getRecordTFPath(UserUtils.userName(),deviceId) + File.separator + item.getStartTime() + ".jpg";
        if (FileUtils.isFile(fileName)) {


            // The 6 dp corner radius is converted to pixels for the current screen density, and
            // the same default image covers loading and decode failure.
            Glide.with(imageView.getContext())
                    .load(fileName)
                    .placeholder(R.drawable.img_events_playback_default)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, imageView.getResources().getDisplayMetrics()))))
                    .error(R.drawable.img_events_playback_default)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.img_events_playback_default);
            // A later rebind of this row loads the thumbnail if a file exists at this path by
            // then.
            picInter.sendGet(item);
        }
    }

    public GetPicInter getPicInter() {
        return picInter;
    }

    public void setPicInter(GetPicInter picInter) {
        this.picInter = picInter;
    }

    /**
     * Implemented by the owner to obtain a thumbnail for an event that has none on disk.
     */
    public interface GetPicInter{
        void sendGet(CameraEvent cameraEvent);
    }
}
