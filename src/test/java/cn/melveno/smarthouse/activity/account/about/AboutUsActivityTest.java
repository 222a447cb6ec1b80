package cn.melveno.smarthouse.activity.account.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.ShellTest;
import cn.melveno.smarthouse.activity.account.web.WebActivity;

import com.blankj.utilcode.util.AppUtils;

public class AboutUsActivityTest extends ShellTest {

    @Test
    public void showsTheVersionChecksForANewerOneAndOpensThePrivacyPage() {
        acceptPrivacy();
        AboutUsActivity a = open(AboutUsActivity.class);
        assertEquals("版本号:" + AppUtils.getAppVersionName(), text(a, R.id.tv_versionName));
        tap(a, R.id.about_update);
        waitFor(() -> "已是最新版本".equals(toast()));

        server.publishApp("3.3.0", "新增门铃通话;修复已知问题", false);
        tapAgain(a, R.id.about_update);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_title) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("V3.3.0", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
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
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        AboutUsActivity a = open(AboutUsActivity.class);
        tap(a, R.id.about_clean);
        assertEquals("清除缓存成功", toast());
        waitFor(() -> !cached.exists());
    }
}
