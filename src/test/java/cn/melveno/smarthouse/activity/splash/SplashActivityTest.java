package cn.melveno.smarthouse.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.melveno.smarthouse.AppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.utils.SharedPreferencesUtil;

public class SplashActivityTest extends AppTest {

    @Test
    public void acceptingPrivacyOpensMainWithItsTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tapInDialog(R.id.tvSure);
        waitFor(splash::isFinishing);
        assertFalse(SharedPreferencesUtil.getBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY, true));

        MainActivity main = next(splash);
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getMenu();
        assertEquals(3, tabs.size());
        assertEquals("设备", tabs.getItem(0).getTitle().toString());
    }

    @Test
    public void decliningPrivacyFinishesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tapInDialog(R.id.tvCancel);
        assertTrue(splash.isFinishing());
        assertTrue(SharedPreferencesUtil.getBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY, true));
    }
}
