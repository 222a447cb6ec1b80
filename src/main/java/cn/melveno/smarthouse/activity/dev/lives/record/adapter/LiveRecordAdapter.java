/*
 * Binds each CameraEvent row of a recording list: an event-type label, the start clock time, a
 * minutes'seconds duration, a play or pause icon marking the event set through setPlayCameraEvent,
 * and a rounded thumbnail. typeCloudTF picks the thumbnail source. A value of 0 loads the picture
 * URL from the CloudVideoInfo attached to the event. Any other value looks for a local jpg named
 * after the event's start time in the device's record folder, and when that file is missing it
 * passes the event to the GetPicInter callback. The callback must therefore be set before rows are
 * bound in non-zero mode.
 */
package cn.melveno.smarthouse.activity.dev.lives.record.adapter;

import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.cloud.CloudVideoInfo;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.List;

/**
 * <p>描述：云录制</p>
 */
public class LiveRecordAdapter extends BaseQuickAdapter<CameraEvent, BaseViewHolder> {
    /**
     * Event shown as playing. convert compares it by reference, so an equal but distinct
     * CameraEvent object does not get the pause icon.
     */
    private CameraEvent mPlayCameraEvent;
    /**
     * 0 selects cloud thumbnails and any other value selects local thumbnails. Setting it does not
     * redraw rows, so it takes effect on the next bind.
     */
    private int typeCloudTF = 0;
    /**
     * Used only to build the local thumbnail folder path in non-cloud mode.
     */
    private final String deviceId;
    private GetPicInter picInter;

    public LiveRecordAdapter(List<CameraEvent> data, String deviceId) {
        super(R.layout.item_cloud_live, data);
        this.deviceId = deviceId;
    }

    public CameraEvent getPlayCameraEvent() {
        return mPlayCameraEvent;
    }

    /**
     * Rebinding every row is needed so the previously playing row goes back to the play icon and
     * loses its selected background.
     */
    public void setPlayCameraEvent(CameraEvent mPlayCameraEvent) {
        this.mPlayCameraEvent = mPlayCameraEvent;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CameraEvent cameraEvent) {
        // Start and end are in seconds, as the *1000L conversion for the clock text shows.
        // downTime is seconds, so 125 s is shown as "02'05".
        long downTime = cameraEvent.getEndTime() - cameraEvent.getStartTime();
        LinearLayout contain = (LinearLayout) holder.getView(R.id.ll_contain);
        holder.setText(R.id.live_type_text, DeviceSetUtils.getMsgAlarmType(cameraEvent.getEventTypeNum()))
                .setText(R.id.live_time_text, TimeUtils.millis2String(cameraEvent.getStartTime() * 1000L, "HH:mm:ss"))
                .setText(R.id.tv_duration, String.format("%02d", downTime / 60) + "'" + String.format("%02d", downTime % 60));
        ImageView playIcon = (ImageView) holder.getView(R.id.iv);
        // Only the exact object instance held in mPlayCameraEvent counts as playing.
        if (mPlayCameraEvent != null && mPlayCameraEvent == cameraEvent) {
            playIcon.setImageResource(R.drawable.icon_pause_s3);
            contain.setSelected(true);
        } else {
            contain.setSelected(false);
            playIcon.setImageResource(R.drawable.icon_play_s3);
        }
        ImageView imageView = holder.getView(R.id.live_preview);
        if (typeCloudTF == 0) {
            // Cloud mode assumes the event's attached object is a CloudVideoInfo; any other type
            // fails the cast.
            CloudVideoInfo info = (CloudVideoInfo) cameraEvent.getObj();

            if (ObjectUtils.isNotEmpty(info.picUrl)) {
                Glide.with(imageView.getContext()).load(Uri.parse(info.picUrl))
                        .placeholder(R.drawable.img_events_playback_default)
                        .transform(new MultiTransformation(new CenterCrop(),
                                new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getContext().getResources().getDisplayMetrics()))))
                        .error(R.drawable.img_events_playback_default)
                        .into(imageView);
            } else {
                // Cancels any Glide load still pending on this recycled view, so an earlier row's
                // picture cannot land after the placeholder is set.
                Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageResource(R.drawable.img_events_playback_default);
            }

        } else {


            // The file name is the raw start-seconds value, so an event starting at 3600 looks for
            // "3600.jpg" in the user's record folder for this device.
            String path = FileUtil.getRecordTFPath(UserUtils.userName(), deviceId) + File.separator + cameraEvent.getStartTime() + ".jpg";
            if (FileUtils.isFile(path)) {
                Glide.with(imageView.getContext()).load(path)
                        .placeholder(R.drawable.img_events_playback_default)
                        .transform(new MultiTransformation(new CenterCrop(),
                                new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, imageView.getResources().getDisplayMetrics()))))
                        .error(R.drawable.img_events_playback_default)
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.img_events_playback_default);
                // The placeholder stays until the row is bound again. A rebind can only find the
                // picture if the callback has stored it at this same path.
                picInter.sendGet(cameraEvent);
            }
        }

    }

    public void setTypeCloudTF(int typeCloudTF) {
        this.typeCloudTF = typeCloudTF;
    }

    public GetPicInter getPicInter() {
        return picInter;
    }

    public void setPicInter(GetPicInter picInter) {
        this.picInter = picInter;
    }

    public interface GetPicInter {
        void sendGet(CameraEvent cameraEvent);
    }
}
