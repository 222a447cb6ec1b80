/*
 * Lists recorded cloud camera events as rows of item_cloud_live, each with its alarm type, start
 * time, length and a rounded preview image. The adapter also remembers which event is playing:
 * setPlayCameraEvent stores it and redraws every row, and convert marks only that row as selected
 * with a pause icon while the others show a play icon.
 */
package cn.melveno.smarthouse.adapter.cloud;

import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.model.cloud.CloudVideoInfo;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CloudLiveAdapter extends BaseQuickAdapter<CameraEvent, BaseViewHolder> {

    /**
     * The event now playing, matched by object identity in convert, not by equal content; null
     * means nothing is playing.
     */
    private CameraEvent mPlayCameraEvent;

    public CloudLiveAdapter(List<CameraEvent> data) {
        super(R.layout.item_cloud_live, data);
    }

    public CameraEvent getPlayCameraEvent() {
        return mPlayCameraEvent;
    }

    public void setPlayCameraEvent(CameraEvent playCameraEvent) {
        mPlayCameraEvent = playCameraEvent;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraEvent item) {
        // Start and end times are in seconds, so duration is in seconds; 125 seconds renders as
        // 02'05, whole minutes then the remaining seconds, each padded to two digits.
        long duration = (item.getEndTime() - item.getStartTime());
        LinearLayout ll_contain = helper.getView(R.id.ll_contain);
        helper.setText(R.id.live_type_text, DeviceSetUtils.getMsgAlarmType(item.getEventTypeNum()))
                .setText(R.id.live_time_text, TimeUtils.millis2String(item.getStartTime() * 1000L,
                        "HH:mm:ss"))
                .setText(R.id.tv_duration, String.format("%02d", duration / 60) + "'" + String.format("%02d", duration % 60));
        ImageView iv = helper.getView(R.id.iv);
        // Both branches set the icon and the selected state, so a recycled row never keeps the
        // state of another event.
        if (mPlayCameraEvent != null && mPlayCameraEvent == item) {
            iv.setImageResource(R.drawable.icon_pause_s3);
            ll_contain.setSelected(true);
        } else {
            ll_contain.setSelected(false);
            iv.setImageResource(R.drawable.icon_play_s3);
        }

        ImageView img = helper.getView(R.id.live_preview);
        // Each event's getObj must hold a CloudVideoInfo, whose picUrl supplies the preview; any
        // other object makes this cast throw.
        CloudVideoInfo cloudVideo = (CloudVideoInfo) item.getObj();
        // The corner radius is 4dp converted to pixels, for example 8px on a screen with density
        // 2.
        Glide.with(img.getContext())
                .load(Uri.parse(cloudVideo.picUrl))
                .placeholder(R.drawable.img_events_playback_default)
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getContext().getResources().getDisplayMetrics()))))
                .error(R.drawable.img_events_playback_default).into(img);

    }


}
