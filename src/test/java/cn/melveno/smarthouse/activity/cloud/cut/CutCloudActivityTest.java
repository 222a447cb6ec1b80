/*
 * Tests the cloud clip cutting screen. The first test buys cloud storage for PTZ, makes the camera
 * raise an alarm two minutes ago, opens the clip from the record screen and saves it. It expects
 * one mp4 in the album, named after the alarm's second, and a media-store copy of equal length.
 * The second test starts the screen directly with a 30-second span and changes the length by
 * dragging the wheel in its picker dialog. The third saves a clip whose URL cannot be downloaded
 * and expects the dialogs to close while the screen stays open.
 */
package cn.melveno.smarthouse.activity.cloud.cut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.lives.MyLiveRecordActivity;
import standin.shadows.StandInCamera;

public class CutCloudActivityTest extends LiveAppTest {

    @Test
    public void savesTheCloudClipAsMp4InTheAlbum() {
        MainActivity main = home(PTZ);
        buyCloud(PTZ);
        // The time is in seconds, because the saved file is named from this value and the name
        // assertion compares against it.
        long at = System.currentTimeMillis() / 1000 - 120;
        StandInCamera.of(PTZ).alarm(1, at);
        MyLiveRecordActivity records = records(main, PTZ);
        view(records, R.id.ll_cloud_cut).performClick();
        CutCloudActivity cut = next(records);
        // For a clip opened from the records screen, the initial length shown is 15s.
        assertEquals("15s", text(view(cut, R.id.tvLong), R.id.tvLong));
        view(cut, R.id.tv_keep).performClick();
        waitFor(() -> "保存到相册".equals(toast()));
        File[] files = album(PTZ);
        assertEquals(1, files.length);
        assertEquals(at + ".mp4", files[0].getName());
        // The album file and its media-store copy must have the same size, which shows the whole
        // clip was copied.
        assertEquals(files[0].length(), inMediaStore(files[0]).length());
    }

    @Test
    public void theLengthIsPickedFromTheWheel() {
        MainActivity main = home(PTZ);
        long now = System.currentTimeMillis() / 1000;
        // The span from now - 90 to now - 60 is 30 seconds, which is the length first shown.
        CutCloudActivity.startActivity(main, PTZ, "https://cloud.example/clip", now - 90, now - 60);
        CutCloudActivity cut = next(main);
        assertEquals("30s", text(cut, R.id.tvLong));
        view(cut, R.id.tvLong).performClick();
        // the wheel lists 5s to 30s and shows five rows: dragging up two rows picks 7s
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view);
        // The wheel has no height until the dialog has been laid out, and the row height is
        // derived from that height.
        waitFor(() -> wheel.getHeight() > 0);
        // Five rows are shown, so each row is a fifth of the height. Pressing at 3 × row and
        // releasing at 1 × row drags the content up by exactly two row heights.
        float row = wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, row, 0));
        tapInDialog(R.id.tvSure);
        assertEquals("7s", text(cut, R.id.tvLong));
    }

    @Test
    public void aClipThatFailsToDownloadLeavesTheScreenOpen() {
        MainActivity main = home(PTZ);
        long now = System.currentTimeMillis() / 1000;
        CutCloudActivity.startActivity(main, PTZ, "https://cloud.example/clip", now - 90, now - 60);
        CutCloudActivity cut = next(main);
        view(cut, R.id.tv_keep).performClick();
        // No toast is expected, so the test waits until no dialog is shown and then checks that
        // the screen did not finish.
        waitFor(() -> shownDialog() == null);
        assertFalse(cut.isFinishing());
    }
}
