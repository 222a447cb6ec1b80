/*
 * Tests the live view against the device connection. open shows the home list with one device,
 * taps its row and waits until the player reports playing. The tests cover snapshots and
 * recordings saved to the device's album and to MediaStore, waking a sleeping doorbell, switching
 * to SD quality, PTZ moves seen as ptz events on the device's Connection, talk, a camera switched
 * off through a parameter, and a link timeout with retry. width reads only a JPEG's header to
 * compare picture sizes.
 */
package cn.melveno.smarthouse.activity.dev.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;

import org.junit.Test;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.result.DevResult;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.view.SimplePlayView;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;

public class DevLiveActivityTest extends LiveAppTest {

    private DevLiveActivity open(String devId) {
        MainActivity main = home(devId);
        DevLiveActivity live = tapRow(main, devId, R.id.itemRoot);
        waitFor(() -> playing(view(live, R.id.simplePlayView)));
        return live;
    }

    private static int width(String jpeg) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the size is decoded and no pixels are kept; if the file can't be decoded, outWidth
        // is -1 and every width comparison fails.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg, o);
        return o.outWidth;
    }

    @Test
    public void snapshotOfTheLivePictureGoesToTheAlbum() {
        DevLiveActivity live = open(PTZ);
        view(live, R.id.btn_cut).performClick();
        assertEquals("图片保存到相册", toast());
        File[] files = album(PTZ);
        assertEquals(1, files.length);
        // A snapshot at full quality is 1280 wide; the SD test expects 640.
        assertEquals(1280, width(files[0].getPath()));
        // The MediaStore entry has the same length as the album file, which ties the two together.
        assertEquals(files[0].length(), inMediaStore(files[0]).length());
    }

    @Test
    public void sleepingDoorbellIsWokenAndPlays() {
        MainActivity main = home(BELL);
        assertFalse(server.reachable(BELL)); // asleep: no link reaches it
        DevLiveActivity live = tapRow(main, BELL, R.id.itemRoot);
        waitFor(() -> playing(view(live, R.id.simplePlayView)));
        assertTrue(server.reachable(BELL)); // the app woke it
    }

    @Test
    public void switchingToSdMakesTheCameraSendTheSmallPicture() throws Exception {
        DevLiveActivity live = open(PTZ);
        SimplePlayView player = view(live, R.id.simplePlayView);
        view(live, R.id.btn_quality).performClick();
        assertEquals("标清", text(live, R.id.quality_text));
        waitFor(() -> "已切换成标清".equals(text(player, R.id.tvContent)));
        String shot = File.createTempFile("shot", ".jpg").getPath();
        // Early captures may still show HD frames, so the wait retries until one comes back 640
        // wide.
        waitFor(() -> player.capture(shot) && width(shot) == 640);
    }

    @Test
    public void recordingShorterThanFiveSecondsIsRefusedThenSaved() {
        DevLiveActivity live = open(PTZ);
        View record = view(live, R.id.btn_record);
        record.performClick();
        // The start time is taken right after the first click, and the later sleep is measured
        // from it.
        long started = System.currentTimeMillis();
        assertTrue(record.isSelected());
        // One second is under the five-second minimum, so the stop is refused and recording goes
        // on, still selected.
        pause(1000);
        record.performClick();
        assertEquals("视频录制时长不能低于5s", toast());
        assertTrue(record.isSelected());
        // While recording, the quality button is refused with a toast instead of switching.
        view(live, R.id.btn_quality).performClick();
        assertEquals("正在录像中", toast());

        // Sleeps until 5.5 s after the start, a half-second margin above the minimum, whatever
        // time the steps above took.
        pause(started + 5500 - System.currentTimeMillis());
        record.performClick();
        assertEquals("录制视频保存到相册", toast());
        assertFalse(record.isSelected());
        File mp4 = album(PTZ)[0];
        assertTrue(mp4.getName().endsWith(".mp4"));
        assertEquals(mp4.length(), inMediaStore(mp4).length());
        // about five seconds of the camera's frames: five pictures and sounds a second
        assertTrue(mp4.length() > 5 * 5 * 3000);
    }

    @Test
    public void ptzArrowsAndJoystickMoveTheCamera() {
        DevLiveActivity live = open(PTZ);
        Connection conn = FList.getInstance().getDeviceInfoById(PTZ).getConnection();
        List<String> moves = new CopyOnWriteArrayList<>();
        // The listener is added after open, so only moves made in this test are counted. The list
        // is written from the callback and read by the waits, hence a copy-on-write list.
        conn.addOnEventCallbackListener((devId, r) -> {
            // Only successful ptz replies are kept; any other event on the connection is ignored.
            if (r.getDevCmd() == DevResult.DevCmd.ptz && r.getResponseCode() == 0) moves.add(r.toString());
        });
        view(live, R.id.joy_img_l).performClick();
        waitFor(() -> moves.size() == 1);
        // The reply text doubles as the failure message. The left arrow's command carries control
        // 3.
        assertTrue(moves.get(0), moves.get(0).contains("\"control\":3"));
        view(live, R.id.joy_img_b).performClick();
        waitFor(() -> moves.size() == 2);
        // The down arrow's command carries control 2.
        assertTrue(moves.get(1), moves.get(1).contains("\"control\":2"));
    }

    @Test
    public void talkStartsOnTheCameraAndAsksBeforeClosingSoon() {
        DevLiveActivity live = open(PTZ);
        View talk = view(live, R.id.btn_talk);
        talk.performClick();
        waitFor(() -> "对讲开始成功".equals(toast()));
        assertTrue(talk.isSelected());
        talk.performClick();
        // Stopping talk asks for confirmation first; the button is deselected only after tvSure.
        tapInDialog(R.id.tvSure);
        assertFalse(talk.isSelected());
    }

    @Test
    public void cameraSwitchedOffIsShownInsteadOfAPicture() {
        MainActivity main = home(PTZ);
        AtomicBoolean off = new AtomicBoolean();
        // device_switch 0 is sent in a cap24 parameter before the live screen opens, and the wait
        // makes sure the request has finished.
        DevParamArray camera = new DevParamArray("cap24", new DeviceParam());
        camera.DeviceParam.device_switch = 0;
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(main, "cap24", PTZ, Collections.singletonList(camera), (id, r) -> off.set(true));
        waitFor(off::get);
        DevLiveActivity live = tapRow(main, PTZ, R.id.itemRoot);
        SimplePlayView player = view(live, R.id.simplePlayView);
        waitFor(() -> "当前设备摄像头已关闭".equals(text(player, R.id.tvContent)));
        // A switched-off camera shows its message and never reaches the playing state.
        assertFalse(playing(player));
    }

    @Test
    public void cameraOutOfReachOffersARetryThatPlaysOnceItIsBack() {
        MainActivity main = home(PTZ);
        DevLiveActivity live = tapRow(main, PTZ, R.id.itemRoot);
        server.setStatus(PTZ, 0); // before the screen's link connects
        SimplePlayView player = view(live, R.id.simplePlayView);
        waitFor(() -> player.findViewById(R.id.llRetry).getVisibility() == View.VISIBLE);
        assertEquals("连接超时，请重试", text(player, R.id.tvRetryMsg));
        // The device is reachable again before the tap, so the retry's new connection plays.
        server.setStatus(PTZ, 1);
        player.findViewById(R.id.llRetry).performClick();
        waitFor(() -> playing(player));
    }
}
