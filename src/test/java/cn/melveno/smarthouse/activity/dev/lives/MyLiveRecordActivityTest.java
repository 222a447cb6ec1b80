/*
 * Tests the recordings screen reached from a camera's home tile. It checks which source the screen
 * opens on, cloud or card, and plays the first listed event. For a cloud clip it also checks the
 * snapshot, the download and the delete, and that leaving clears the downloaded files. Other cases
 * cover the timeline's day window and the offer of plans when neither source exists. Each test
 * raises one alarm on the camera shortly before it runs, so the list has exactly one event to
 * show.
 */
package cn.melveno.smarthouse.activity.dev.lives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import org.junit.Test;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;
import cn.melveno.smarthouse.view.timescale.view.TimeScaleRecyclerView;
import standin.shadows.StandInCamera;

public class MyLiveRecordActivityTest extends LiveAppTest {
    /**
     * In seconds, 120 s in the past. JUnit builds a new instance for each test, so each test gets
     * its own value.
     */
    private final long alarmAt = System.currentTimeMillis() / 1000 - 120;

    /** Plays the listed recording; the fragment's picture is in its own fl_content. */
    private static void play(MyLiveRecordActivity records) {
        pause(700);
        ((RecyclerView) view(records, R.id.recycler_view)).getChildAt(0).performClick();
        // The wait only passes once the inner fl_content, the one inside the fragment's own view,
        // is shown.
        waitFor(() -> shows(((ViewGroup) view(records, R.id.fl_content)).getChildAt(0).findViewById(R.id.fl_content)));
    }

    @Test
    public void cloudClipPlaysSavesAndIsDeleted() {
        MainActivity main = home(PTZ);
        buyCloud(PTZ);
        // Alarm type 2 is the one the list below labels 有人经过.
        StandInCamera.of(PTZ).alarm(2, alarmAt);
        MyLiveRecordActivity records = records(main, PTZ);
        assertEquals("云存回放", text(records, R.id.tv_select_type_text));
        assertEquals("有人经过", text(view(records, R.id.recycler_view), R.id.live_type_text));
        play(records);
        // the timeline follows the clip
        waitFor(() -> TimeUtils.millis2String((alarmAt + 1) * 1000, "HH:mm:ss").equals(text(records, R.id.tv_IndicateTime)));
        view(records, R.id.ll_take_photo).performClick();
        assertEquals("图片保存到相册", toast());

        view(records, R.id.ll_play_download).performClick();
        waitFor(() -> "视频保存到相册".equals(toast()));
        // The clip is saved under the path built from the user, the device and the alarm time,
        // with ".mp4" added, and it must not be empty.
        assertTrue(new File(FileUtil.getRecordPathCloud(UserUtils.userName(), PTZ, alarmAt) + ".mp4").length() > 0);
        // The album then holds two items: the snapshot taken above and this video.
        assertEquals(2, album(PTZ).length);

        pause(1000);
        view(records, R.id.ll_play_delete).performClick();
        tapInDialog(R.id.tvSure);
        waitFor(() -> "删除成功".equals(toast()));
        AtomicReference<List<CameraEvent>> left = new AtomicReference<>();
        // The server itself is asked for clips 60 s on either side of the alarm (page 1, 10 per
        // page). An empty answer proves the server deleted the clip, not only the screen's list.
        HttpCloudWrapper.getInstance().getCloudVideoFileList(main, PTZ, alarmAt - 60, alarmAt + 60, 1, 10, left::set);
        waitFor(() -> left.get() != null);
        assertEquals(0, left.get().size());

        // leaving clears the downloaded clips
        File cache = new File(FileUtil.getRecordCloudPath(UserUtils.userName(), PTZ));
        // Checking that the cache is not empty first makes the later empty check prove that
        // closing deleted something.
        assertTrue(cache.list().length > 0);
        close(records);
        waitFor(() -> cache.list().length == 0);
    }

    @Test
    public void withoutCloudTheCardIsPlayedWithItsThumbnails() {
        MainActivity main = home(PTZ);
        StandInCamera.of(PTZ).alarm(2, alarmAt);
        MyLiveRecordActivity records = records(main, PTZ);
        assertEquals("卡存回放", text(records, R.id.tv_select_type_text));
        // Without cloud, the card path fetches the event's thumbnail, named after the alarm time
        // with ".jpg", before anything plays.
        waitFor(new File(FileUtil.getRecordTFPath(UserUtils.userName(), PTZ), alarmAt + ".jpg")::isFile);
        play(records);
    }

    /** Dropping a day from the timeline moves its start a day on and keeps its end. */
    @Test
    public void theTimelineDropsItsFirstDay() {
        MainActivity main = home(PTZ);
        StandInCamera.of(PTZ).alarm(2, alarmAt);
        TimeScaleRecyclerView timeline = view(records(main, PTZ), R.id.recyclerTimeScaleView);
        long start = timeline.getStartTime(), end = timeline.getEndTime();
        timeline.removeOneDay();
        // Times here are in seconds, so a day is 24 × 3600 = 86400 added to the start.
        assertEquals(start + 24 * 3600, timeline.getStartTime());
        assertEquals(end, timeline.getEndTime());
    }

    @Test
    public void withNeitherCloudNorCardTheOwnerIsOfferedThePlans() {
        MainActivity main = home(Q4G);
        // Q4G has no cloud plan bought and its card is removed, so neither source can play.
        StandInCamera.of(Q4G).setCard(false);
        MyLiveRecordActivity records = tapRow(main, Q4G, R.id.ll_dev_cloud);
        // The hidden loading bar shows that both checks are done and the plans dialog is up.
        waitFor(() -> view(records, R.id.loadBar).getVisibility() == View.GONE);
        tapInDialog(R.id.tvSure);
        assertTrue(records.isFinishing());
        // Confirming finishes the recordings screen and opens CloudPayActivity.
        assertEquals(CloudPayActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }
}
