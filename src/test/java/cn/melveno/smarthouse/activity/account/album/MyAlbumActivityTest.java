/*
 * Seeds the album folder for camera PTZ with a photo dated now and a video back-dated by one day.
 * It then opens the album from the home activity and checks the grid: each day gets a date header,
 * the newest day comes first, and only the video carries the mp4 marker. Next it drives edit mode.
 * Pressing delete with nothing selected only toasts. Selecting the photo and confirming removes it
 * from the grid and from disk, while the video is kept.
 */
package cn.melveno.smarthouse.activity.account.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.utils.FileUtil;

public class MyAlbumActivityTest extends LiveAppTest {

    @Test
    public void showsPhotosAndVideosByDayNewestFirstAndDeletesTheSelected() throws Exception {
        MainActivity main = home(PTZ);
        File photo = new File(FileUtil.getRecordPathPic(UserUtils.userName(), PTZ));
        // The video goes in the same folder as the photo path returned for this user and camera,
        // so the album lists both files.
        File video = new File(photo.getParentFile(), "1.mp4");
        Files.write(photo.toPath(), new byte[64]);
        Files.write(video.toPath(), new byte[64]);
        // 86400_000 ms is one day, so the video moves to the previous calendar day. The
        // setLastModified result is asserted so that a refused timestamp fails here instead of
        // quietly putting both files under one header.
        long yesterday = System.currentTimeMillis() - 86400_000L;
        assertTrue(video.setLastModified(yesterday));

        MyAlbumActivity.startActivity(main, PTZ);
        MyAlbumActivity album = next(main);
        RecyclerView grid = view(album, R.id.recyclerView);
        // Four children: a header row and one item row for each of the two days.
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), text(grid.getChildAt(0), R.id.itemTitleName));
        assertFalse(grid.getChildAt(1).findViewById(R.id.item_is_mp4).isShown());
        assertEquals(TimeUtils.millis2String(yesterday, "yyyy-MM-dd"), text(grid.getChildAt(2), R.id.itemTitleName));
        assertTrue(grid.getChildAt(3).findViewById(R.id.item_is_mp4).isShown());

        view(album, R.id.tv_edit).performClick();
        assertEquals("完成", text(album, R.id.tv_edit));
        view(album, R.id.btn_delete).performClick();
        assertEquals("请选择删除条目", toast());
        // Child 1 is the photo under today's header; tapping it in edit mode selects it for
        // deletion.
        grid.getChildAt(1).performClick();
        view(album, R.id.btn_delete).performClick();
        tapInDialog(R.id.tvSure);
        // Only two children remain, yesterday's header and the video, because today's header has
        // no items left.
        waitFor(() -> grid.getChildCount() == 2);
        assertFalse(photo.exists());
        assertTrue(video.exists());
        // The delete button is hidden again once the deletion is done.
        assertEquals(View.GONE, view(album, R.id.btn_delete).getVisibility());
    }
}
