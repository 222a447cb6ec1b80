package cn.melveno.smarthouse.activity.dev.lives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import standin.shadows.StandInCamera;

public class MyLiveRecordActivityTest extends LiveAppTest {
    private final long alarmAt = System.currentTimeMillis() / 1000 - 120;

    private MyLiveRecordActivity openRecords(MainActivity main) {
        MyLiveRecordActivity records = tapRow(main, PTZ, R.id.ll_dev_cloud);
        RecyclerView list = view(records, R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1 && view(records, R.id.loadBar).getVisibility() == View.GONE);
        pause(700);
        return records;
    }

    /** The picture of the playback fragment (the activity's own fl_content holds the fragment). */
    private static ViewGroup picture(MyLiveRecordActivity records) {
        return ((ViewGroup) view(records, R.id.fl_content)).getChildAt(0).findViewById(R.id.fl_content);
    }

    private static String label(MyLiveRecordActivity records) {
        return ((TextView) view(records, R.id.tv_select_type_text)).getText().toString();
    }

    @Test
    public void cloudClipPlaysSavesAndIsDeleted() {
        MainActivity main = home(PTZ);
        buyCloud(main, PTZ);
        StandInCamera.of(PTZ).alarm(2, alarmAt);
        MyLiveRecordActivity records = openRecords(main);
        assertEquals("云存回放", label(records));
        RecyclerView list = view(records, R.id.recycler_view);
        assertEquals("有人经过", ((TextView) list.getChildAt(0).findViewById(R.id.live_type_text)).getText().toString());

        list.getChildAt(0).performClick();
        waitFor(() -> shows(picture(records)));
        view(records, R.id.ll_take_photo).performClick();
        assertEquals("图片保存到相册", toast());

        view(records, R.id.ll_play_download).performClick();
        waitFor(() -> "视频保存到相册".equals(toast()));
        File mp4 = new File(FileUtil.getRecordPathCloud(UserUtils.userName(), PTZ, alarmAt) + ".mp4");
        assertTrue(mp4.length() > 0);
        assertEquals(2, album(PTZ).length);

        pause(1000);
        view(records, R.id.ll_play_delete).performClick();
        tapInDialog(R.id.tvSure);
        waitFor(() -> "删除成功".equals(toast()));
        AtomicReference<List<CameraEvent>> left = new AtomicReference<>();
        HttpCloudWrapper.getInstance().getCloudVideoFileList(main, PTZ, alarmAt - 60, alarmAt + 60, 1, 10, left::set);
        waitFor(() -> left.get() != null);
        assertEquals(0, left.get().size());

        // leaving clears the downloaded clips
        File cache = new File(FileUtil.getRecordCloudPath(UserUtils.userName(), PTZ));
        assertTrue(cache.list().length > 0);
        close(records);
        waitFor(() -> cache.list().length == 0);
    }

    @Test
    public void withoutCloudTheCardIsPlayedWithItsThumbnails() {
        MainActivity main = home(PTZ);
        StandInCamera.of(PTZ).alarm(2, alarmAt);
        MyLiveRecordActivity records = openRecords(main);
        assertEquals("卡存回放", label(records));
        File thumb = new File(FileUtil.getRecordTFPath(UserUtils.userName(), PTZ), alarmAt + ".jpg");
        waitFor(thumb::isFile);

        RecyclerView list = view(records, R.id.recycler_view);
        list.getChildAt(0).performClick();
        waitFor(() -> shows(picture(records)));
    }

    @Test
    public void withNeitherCloudNorCardTheOwnerIsOfferedThePlans() {
        MainActivity main = home(Q4G);
        MyLiveRecordActivity records = tapRow(main, Q4G, R.id.ll_dev_cloud);
        waitFor(() -> view(records, R.id.loadBar).getVisibility() == View.GONE);
        tapInDialog(R.id.tvSure);
        assertTrue(records.isFinishing());
        assertEquals(CloudPayActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }
}
