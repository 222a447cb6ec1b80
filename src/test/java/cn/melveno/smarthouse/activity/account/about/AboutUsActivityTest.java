/*
 * Tests of the about screen. They cover the version label, update checks before and after a newer
 * version is published on the server, the privacy page link, and clearing the cache. They also
 * cover the update download, which ends in the package installer or, when the file is missing, in
 * a retry. updateOffered and updateOverMobileData build the update dialog and accept the download;
 * both download tests share them.
 */
package cn.melveno.smarthouse.activity.account.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.ShellTest;
import cn.melveno.smarthouse.activity.account.web.WebActivity;

import com.blankj.utilcode.util.AppUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AboutUsActivityTest extends ShellTest {

    @Test
    public void showsTheVersionChecksForANewerOneAndOpensThePrivacyPage() {
        acceptPrivacy();
        AboutUsActivity a = open(AboutUsActivity.class);
        assertEquals("版本号:" + AppUtils.getAppVersionName(), text(a, R.id.tv_versionName));
        tap(a, R.id.about_update);
        // No newer version is published yet, so the first check must end in the up-to-date toast.
        waitFor(() -> "已是最新版本".equals(toast()));

        server.publishApp("3.3.0", "新增门铃通话;修复已知问题", false);
        // tapAgain moves the test clock past the click throttle; a plain second tap on the same
        // view would be dropped.
        tapAgain(a, R.id.about_update);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_title) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("V3.3.0", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
        // The published notes are split at semicolons and shown one per line.
        assertEquals("新增门铃通话\n修复已知问题", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
        update.findViewById(R.id.btn_update_cancel).performClick();

        tap(a, R.id.about_url);
        WebActivity web = next(a);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("https://mall.example/frontend/mall/#/privacy", url);
    }

    @Test
    public void clearingTheCacheDeletesTheCachedFiles() throws Exception {
        acceptPrivacy();
        File cached = new File(MyApplication.getInstance().getCacheDir(), "thumb.jpg");
        // The file is written before the screen opens, so the cache that gets cleared already
        // holds it.
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        AboutUsActivity a = open(AboutUsActivity.class);
        tap(a, R.id.about_clean);
        assertEquals("清除缓存成功", toast());
        // The toast is checked at once, but the file's deletion is waited for.
        waitFor(() -> !cached.exists());
    }

    /** 检查更新 with 3.3.0 published: the app's update dialog, once it shows. */
    private Dialog updateOffered() {
        acceptPrivacy();
        server.publishApp("3.3.0", "新增门铃通话", false);
        tap(open(AboutUsActivity.class), R.id.about_update);
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.btn_update_sure) != null);
        return shownDialog();
    }

    /** Taps 立即更新 and agrees to download over mobile data, as the phone is not on Wi-Fi. */
    private static void updateOverMobileData(Dialog update) {
        tap(update.findViewById(R.id.btn_update_sure));
        // The mobile-data prompt is an AlertDialog, so its positive button is reached through
        // getButton.
        tap(((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void updatingDownloadsTheApkAndStartsTheInstallerOnIt() throws Exception {
        Dialog update = updateOffered();
        updateOverMobileData(update);
        // The installer is started from the application context, so the start is looked for on the
        // application's shadow rather than on an activity's.
        waitFor(() -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);

        Intent install = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri apk = install.getData();
        assertEquals("cn.melveno.smarthouse.fileprovider", apk.getAuthority());
        // The file name must be the package name followed by digits and .apk.
        assertTrue(apk.getLastPathSegment().matches("cn\\.melveno\\.smarthouse\\d+\\.apk"));
        byte[] served;
        Request get = new Request.Builder().url("https://cdn.example/app/smarthouse-3.3.0.apk").build();
        try (Response r = new OkHttpClient().newCall(get).execute()) {
            served = r.body().bytes();
        }
        try (InputStream saved = MyApplication.getInstance().getContentResolver().openInputStream(apk)) {
            // Reading the APK back through the content resolver with the FileProvider URI shows
            // the installer can open it, and that its bytes match what the server serves.
            assertArrayEquals(served, saved.readAllBytes());
        }
    }

    @Test
    public void aFailedDownloadSaysSoAndGivesTheUpdateButtonBack() {
        Dialog update = updateOffered();
        // Publishing 3.3.1 replaces the offered release, so the download the dialog still asks for
        // fails.
        server.publishApp("3.3.1", "修复已知问题", false); // 3.3.0's APK is gone from the server
        updateOverMobileData(update);
        waitFor(() -> "更新包下载失败，请重试".equals(toast()));
        assertTrue(update.isShowing());
        // The dialog stays open and its button shows its starting label again, so the user can
        // retry.
        assertEquals("立即更新", text(update.getWindow().getDecorView(), R.id.btn_update_sure));

        server.publishApp("3.3.0", "新增门铃通话", false);
        tap(update.findViewById(R.id.btn_update_sure));
        waitFor(() -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(MyApplication.getInstance()).getNextStartedActivity().getType());
    }
}
