package cn.melveno.smarthouse.activity.account.album.detial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.album.MyAlbumActivity;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.utils.FileUtil;

public class AlbumDetailActivityTest extends LiveAppTest {

    @Test
    public void videoOpensInAPlayerAndIsSharedThroughTheChooser() throws Exception {
        MainActivity main = home(PTZ);
        File video = new File(FileUtil.getRecordPath(UserUtils.userName(), PTZ));
        byte[] bytes = {1, 2, 3, 4};
        Files.write(video.toPath(), bytes);
        // a share target on the phone
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "com.example.chat";
        share.activityInfo.name = "ShareActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), share);

        MyAlbumActivity.startActivity(main, PTZ);
        MyAlbumActivity album = next(main);
        RecyclerView grid = view(album, R.id.recyclerView);
        // Two children: one date header and the video item, which is tapped next.
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        AlbumDetailActivity detail = next(album);

        view(detail, R.id.imgPicMp4).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        // Comparing the content rather than the URI proves the intent points at the file just
        // written, not merely at some provider URI.
        assertArrayEquals(bytes, read(play.getData()));

        view(detail, R.id.btn_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in its EXTRA_INTENT extra, and that intent's
        // EXTRA_STREAM is the URI checked below.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(bytes, read(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    private byte[] read(Uri uri) throws Exception {
        // A plain file URI has no authority, so it fails this check before any stream is opened; a
        // provider URI is then opened through the application's content resolver.
        assertEquals("cn.melveno.smarthouse.fileprovider", uri.getAuthority());
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }
}
