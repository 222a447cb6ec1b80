/*
 * Cuts a clip from PTZ's card through the record screen's cut button and saves it to the album as
 * an mp4 registered in the media store; started directly without the camera connected, saving is
 * refused with a toast.
 */
package cn.melveno.smarthouse.activity.tf.cut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.lives.MyLiveRecordActivity;
import standin.shadows.StandInCamera;

public class CutTFActivityTest extends LiveAppTest {

    @Test
    public void savesACardClipAsMp4InTheAlbum() {
        MainActivity main = home(PTZ);
        StandInCamera.of(PTZ).alarm(2, System.currentTimeMillis() / 1000 - 120);
        MyLiveRecordActivity records = records(main, PTZ);
        view(records, R.id.ll_cloud_cut).performClick();
        CutTFActivity cut = next(records);
        // tvLong reads like "30s"; dropping the s gives the seconds, e.g. 30, so the file below
        // must exceed 30 * 5 * 3000 = 450000 bytes.
        int seconds = Integer.parseInt(text(view(cut, R.id.tvLong), R.id.tvLong).replace("s", ""));
        view(cut, R.id.tv_keep).performClick();
        waitFor(() -> "保存到相册".equals(toast()));
        File mp4 = Arrays.stream(album(PTZ)).filter(f -> f.getName().endsWith(".mp4")).findFirst().get();
        // the card's frames: five pictures and sounds a second
        assertTrue(mp4.length() > seconds * 5 * 3000);
        assertEquals(mp4.length(), inMediaStore(mp4).length());
    }

    @Test
    public void refusesWhileTheCameraIsNotConnected() {
        MainActivity main = home(PTZ);
        long now = System.currentTimeMillis() / 1000;
        // The span passed is 540 s, from 600 to 60 s ago, yet the screen is expected to show 30s.
        CutTFActivity.startActivity(main, PTZ, now - 600, now - 60);
        CutTFActivity cut = next(main);
        assertEquals("30s", text(view(cut, R.id.tvLong), R.id.tvLong));
        view(cut, R.id.tv_keep).performClick();
        assertEquals("设备未连接成功，请关闭页面重试", toast());
    }
}
