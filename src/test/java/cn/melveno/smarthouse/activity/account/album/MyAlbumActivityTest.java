package cn.melveno.smarthouse.activity.account.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.live.DevLiveActivity;

public class MyAlbumActivityTest extends LiveAppTest {

    private static String title(RecyclerView grid, int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.itemTitleName)).getText().toString();
    }

    @Test
    public void showsTheSnapshotAndAnOlderVideoByDayAndDeletesTheSelected() throws Exception {
        MainActivity main = home(PTZ);
        DevLiveActivity live = tapRow(main, PTZ, R.id.itemRoot);
        waitFor(() -> playing(view(live, R.id.simplePlayView)));
        view(live, R.id.btn_cut).performClick();
        File snapshot = album(PTZ)[0];
        // a video recorded yesterday
        File video = new File(snapshot.getParentFile(), "1.mp4");
        Files.write(video.toPath(), new byte[64]);
        long yesterday = System.currentTimeMillis() - 86400_000L;
        assertTrue(video.setLastModified(yesterday));

        view(live, R.id.btn_album).performClick();
        MyAlbumActivity album = opened(live);
        RecyclerView grid = view(album, R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), title(grid, 0));
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.item_is_mp4).getVisibility());
        assertEquals(TimeUtils.millis2String(yesterday, "yyyy-MM-dd"), title(grid, 2));
        assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.item_is_mp4).getVisibility());

        view(album, R.id.tv_edit).performClick();
        assertEquals("完成", ((TextView) view(album, R.id.tv_edit)).getText().toString());
        view(album, R.id.btn_delete).performClick();
        assertEquals("请选择删除条目", toast());
        grid.getChildAt(1).performClick();
        view(album, R.id.btn_delete).performClick();
        tapInDialog(R.id.tvSure);
        waitFor(() -> grid.getChildCount() == 2);
        assertFalse(snapshot.exists());
        assertTrue(video.exists());
        assertEquals("编辑", ((TextView) view(album, R.id.tv_edit)).getText().toString());
    }
}
