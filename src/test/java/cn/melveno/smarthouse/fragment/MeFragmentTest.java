/*
 * Robolectric tests of the Me tab, opened by tapping the third tab of MainActivity's bottom bar.
 * They check which screen each entry starts when logged out and when logged in, and that the log
 * entry uploads every log file. meTab() keeps the activity in main, which the service-entry check
 * needs later. tapEntry() clicks an entry and returns nextStarted(), which the tests compare with
 * an activity's simple name.
 */
package cn.melveno.smarthouse.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.util.List;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.ShellTest;
import cn.melveno.smarthouse.activity.account.about.AboutUsActivity;
import cn.melveno.smarthouse.activity.account.album.MyAlbumActivity;
import cn.melveno.smarthouse.activity.account.info.AccountInfoActivity;
import cn.melveno.smarthouse.activity.account.info.MyDevInfoActivity;
import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.account.web.kefu.KefuWebActivity;
import cn.melveno.smarthouse.activity.cloud.MyCloudListActivity;
import cn.melveno.smarthouse.help.Constant;

import com.blankj.utilcode.util.FileUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MeFragmentTest extends ShellTest {

    private MainActivity main;

    /** The Me tab, as the bottom bar opens it. */
    private View meTab() {
        main = open(MainActivity.class);
        tap(main, R.id.llTabThree);
        return shownTab(main);
    }

    private String tapEntry(View me, int id) {
        me.findViewById(id).performClick();
        idle();
        return nextStarted();
    }

    @Test
    public void loggedOutEveryEntryButAboutLeadsToLogin() {
        acceptPrivacy();
        View me = meTab();
        assertEquals("未登录", ((TextView) me.findViewById(R.id.tv_me_id)).getText().toString());
        for (int id : new int[]{R.id.ll_info_layout, R.id.ll_me_cloud, R.id.ll_me_album, R.id.ll_me_service,
                R.id.ll_me_log, R.id.ll_me_device}) {
            assertEquals(LoginActivity.class.getSimpleName(), tapEntry(me, id));
        }
        // No dialog may have appeared: while logged out the log entry starts login, whereas in the
        // upload test it asks for confirmation first.
        assertNull(dialogTitle());
        assertEquals(AboutUsActivity.class.getSimpleName(), tapEntry(me, R.id.llMeAbout));
    }

    @Test
    public void loggedInItShowsTheIdAndOpensEachScreen() {
        login(PHONE);
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        View me = meTab();
        assertEquals("ID:" + PHONE, ((TextView) me.findViewById(R.id.tv_me_id)).getText().toString());
        assertEquals(AccountInfoActivity.class.getSimpleName(), tapEntry(me, R.id.ll_info_layout));
        assertEquals(MyCloudListActivity.class.getSimpleName(), tapEntry(me, R.id.ll_me_cloud));
        assertEquals(MyAlbumActivity.class.getSimpleName(), tapEntry(me, R.id.ll_me_album));
        assertEquals(MyDevInfoActivity.class.getSimpleName(), tapEntry(me, R.id.ll_me_device));

        // The service entry is checked apart from tapEntry because the test needs the
        // KefuWebActivity itself, taken with next(main), to read the URL its WebView last loaded.
        me.findViewById(R.id.ll_me_service).performClick();
        idle();
        KefuWebActivity kefu = next(main);
        assertEquals(Constant.kefuUrl, shadowOf((WebView) kefu.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void uploadingTheLogsPutsEachLogFileOnOss() throws Exception {
        login(PHONE);
        // The folder is listed again after the upload, so every log file present at that point
        // must have reached the storage server.
        File dir = new File(MyApplication.getInstance().getExternalFilesDir(null), "log");
        waitFor(() -> !FileUtils.listFilesInDir(dir.getPath(), false).isEmpty()); // the app logs to files
        View me = meTab();
        me.findViewById(R.id.ll_me_log).performClick();
        // While logged in, the log entry first opens a confirmation dialog, and its tvSure button
        // starts the upload.
        assertEquals("确定上传日志", dialogTitle());
        tapInDialog(R.id.tvSure);
        waitFor(() -> "日志上传成功".equals(toast()));

        List<File> logs = FileUtils.listFilesInDir(dir.getPath(), false);
        // Each file must be fetchable under a path built from the phone and the file's name, and
        // must have a non-empty body. The file name is the assertion message, so a failure names
        // the missing log.
        for (File log : logs) {
            Request get = new Request.Builder()
                    .url("https://storage.example/smarthouse-log/log/" + PHONE + "/" + log.getName()).build();
            // try-with-resources closes each response so its connection is released before the
            // next request.
            try (Response r = new OkHttpClient().newCall(get).execute()) {
                assertTrue(log.getName(), r.isSuccessful() && r.body().contentLength() > 0);
            }
        }
    }
}
