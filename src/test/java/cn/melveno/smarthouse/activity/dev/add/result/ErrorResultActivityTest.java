/*
 * Checks the bind-failure screen: its second hint depends on the model, and both "add again" and
 * the back key return to DevAddActivity and finish the screen. For YT15 the hint also asks the
 * user to check the Wi-Fi name and password, while for PTZ-C1 it mentions only DHCP.
 */
package cn.melveno.smarthouse.activity.dev.add.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class ErrorResultActivityTest extends DeviceAppTest {

    private static ErrorResultActivity open(String model) {
        FragmentActivity from = caller();
        ErrorResultActivity.startActivity(from, new DevCategoryBean(model));
        return next(from);
    }

    @Test
    public void addAgainAndBackBothLeadToTheCatalogue() {
        login(ME);
        ErrorResultActivity error = open("YT15");
        assertEquals("请确定WI-FI名称和密码是否正确，路由器DHCP已开启", ((TextView) error.findViewById(R.id.tvHint2)).getText().toString());
        // Tapping "add again" starts the catalogue and closes this screen in one step.
        tap(error.findViewById(R.id.tvAgainAdd));
        assertEquals("DevAddActivity", nextStarted());
        assertTrue(error.isFinishing());

        error = open("PTZ-C1");
        assertEquals("请确定路由器DHCP已开启", ((TextView) error.findViewById(R.id.tvHint2)).getText().toString());
        // The back key takes the same route as "add again" instead of only closing the screen, so
        // the catalogue is started here too.
        error.onBackPressed();
        assertEquals("DevAddActivity", nextStarted());
        assertTrue(error.isFinishing());
    }
}
