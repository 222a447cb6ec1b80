/*
 * Opens the clip of one alarm the way the message list does and checks where it comes from: the
 * card without a cloud plan, the cloud with a running one. ShadowMediaPlayer accepts only the
 * converted mp4 once it holds data, so a prepared seek bar proves that file was written. The
 * remaining cases end in a dialog that offers a plan, asks to wait for the upload or says the
 * device was removed.
 */
package cn.melveno.smarthouse.activity.msg.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;
import cn.melveno.smarthouse.activity.msg.MsgTest;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.utils.FileUtil;
import standin.shadows.StandInCamera;

public class MsgLiveViewActivityTest extends MsgTest {
    /**
     * Kept so tests can drive the screen through pause, stop and destroy and then check what
     * became of the clip file.
     */
    private ActivityController<MsgLiveViewActivity> clip;

    /** Opens the clip of the alarm at time as the message list does. */
    private MsgLiveViewActivity open(String devId, long time) {
        // Type is always 1 here; devId and time select the alarm.
        clip = Robolectric.buildActivity(MsgLiveViewActivity.class, new Intent(app(), MsgLiveViewActivity.class)
                .putExtra("devId", devId).putExtra("type", 1).putExtra("time", time)).setup();
        return clip.get();
    }

    /** The clip file the screen converts for the alarm at time; the player accepts only it, once written. */
    private static File playable(String devId, long time) {
        File mp4 = new File(FileUtil.getRecordDirPath(UserUtils.userName(), devId), time + ".mp4");
        // MediaInfo(15000, 0) is a 15000 ms clip with no preparation delay; any other source, or
        // this file while still empty, gets null, so nothing else is given media info.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> ds.equals(DataSource.toDataSource(mp4.getPath())) && mp4.length() > 0 ? new MediaInfo(15000, 0) : null);
        return mp4;
    }

    private static void waitPlaying(MsgLiveViewActivity a) {
        // The seek bar's maximum becomes the 15000 ms duration once the player is prepared, which
        // only the written mp4 allows.
        waitFor(() -> ((SeekBar) a.findViewById(R.id.seekBar)).getMax() == 15000);
        assertEquals(View.GONE, a.findViewById(R.id.loadBar).getVisibility());
    }

    /** Waits until the dialog on top says the text (another may show first, e.g. while loading). */
    private static void dialogSays(String text) {
        // The latest dialog is read on every poll, so an earlier one, such as a loading dialog, is
        // passed over until the expected text shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    @Test
    public void withoutCloudTheClipComesFromTheCardAndIsSavedToTheAlbum() {
        login(PHONE);
        bind(PTZ);
        openMain(PTZ);
        long time = now() - 30;
        StandInCamera.of(PTZ).alarm(1, time);
        File mp4 = playable(PTZ, time);
        MsgLiveViewActivity a = open(PTZ, time);
        waitPlaying(a);
        a.findViewById(R.id.btn_video).performClick();
        // The album copy found in the media store must have the same length as the converted file.
        assertEquals(mp4.length(), LiveAppTest.inMediaStore(mp4).length());
        clip.pause().stop().destroy();
        // Without cloud the converted card clip stays on disk after the screen is destroyed.
        assertTrue(mp4.exists());
    }

    @Test
    public void aRunningCloudPlanPlaysTheCloudClipEvenWithoutACardAndLeavingDropsIt() {
        login(PHONE);
        bind(Q4G);
        openMain(Q4G);
        buyCloud(Q4G);
        long time = now() - 30;
        StandInCamera.of(Q4G).alarm(1, time);
        File mp4 = playable(Q4G, time);
        MsgLiveViewActivity a = open(Q4G, time);
        waitPlaying(a);
        clip.pause().stop().destroy();
        // With a cloud plan the clip file is gone once the screen is destroyed.
        assertFalse(mp4.exists());
    }

    @Test
    public void withoutCloudOrCardTheOwnerIsOfferedAPlan() {
        login(PHONE);
        bind(Q4G);
        // No card and no cloud bought, so the clip has no source left.
        StandInCamera.of(Q4G).setCard(false);
        openMain(Q4G);
        MsgLiveViewActivity a = open(Q4G, now() - 30);
        dialogSays("您没有开通云录像回放功能");
        Intent pay = tapUntilStarted(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        assertEquals(CloudPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFreshAlarmWhoseClipIsNotUploadedSaysToWait() {
        login(PHONE);
        bind(Q4G);
        openMain(Q4G);
        buyCloud(Q4G);
        long time = now() - 5;
        // The alarm is put on the server directly, five seconds old, with both trailing values
        // null, instead of being raised by the camera.
        server.addAlarm(Q4G, 1, time, null, null);
        MsgLiveViewActivity a = open(Q4G, time);
        dialogSays("视频暂未上传，请稍等");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aDeviceNoLongerListedSaysItWasRemoved() {
        login(PHONE);
        // PTZ was never bound, so the screen cannot find it among the listed devices.
        open(PTZ, now() - 30);
        dialogSays("设备被移除，请刷新首页重试");
    }
}
