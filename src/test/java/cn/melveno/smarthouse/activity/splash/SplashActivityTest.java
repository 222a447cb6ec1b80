/*
 * On first start the splash screen shows the privacy dialog: accepting stores SP_IS_PRIVACY as
 * false and moves to the main screen with its three tabs, while declining finishes the splash and
 * leaves the flag unchanged.
 */
package cn.melveno.smarthouse.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
        // getBoolean falls back to true, so only a stored false proves the acceptance was saved.
        assertFalse(SharedPreferencesUtil.getBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY, true));

        MainActivity main = next(splash);
        // the bottom bar shows the three tabs of its menu, the devices first
        for (int id : new int[]{R.id.llTabOne, R.id.llTabTwo, R.id.llTabThree}) assertNotNull(main.findViewById(id));
        assertEquals("设备", ((TextView) main.findViewById(R.id.llTabOne)).getText().toString());
    }

    @Test
    public void decliningPrivacyFinishesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tapInDialog(R.id.tvCancel);
        assertTrue(splash.isFinishing());
        // Still reading true with that fallback shows declining saved no acceptance.
        assertTrue(SharedPreferencesUtil.getBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY, true));
    }
}
