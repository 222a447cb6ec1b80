/*
 * Checks that the add-detail screen chooses its step layout and its next screen from the model.
 * route opens the screen for a bean and reads whether step 2 is visible and the last step's label.
 * It then taps add and folds all of this, with the name of the screen started, into one string.
 * The Wi-Fi models (PTZ-C1, and W60 with W60Type 2) get four steps and go to DevWifiActivity. Q21N
 * and W60 with W60Type 1 get three steps and go to SaoActivity. Opened by alias alone, the screen
 * fetches the model before its steps settle.
 */
package cn.melveno.smarthouse.activity.dev.add.detail;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class AddDetailActivityTest extends DeviceAppTest {

    /** The model's steps (step 2 shown or not, the last step's number) and the screen "next" opens. */
    private static String route(DevCategoryBean bean) {
        FragmentActivity from = caller();
        AddDetailActivity.startActivity(from, bean);
        AddDetailActivity detail = next(from);
        // When step 2 is hidden, top_tv_4 reads 3, so the label shows the renumbered last step.
        String steps = (detail.findViewById(R.id.top_ll_2).getVisibility() == View.VISIBLE ? "4 steps " : "3 steps ")
                + text(detail, R.id.top_tv_4);
        tap(detail.findViewById(R.id.btnAdd));
        return steps + " -> " + nextStarted();
    }

    @Test
    public void eachModelLeadsToItsWayOfConnecting() {
        login(ME);
        // CAMERA is granted first; without it, the SaoActivity route stops at a permission prompt
        // and starts nothing.
        grant(Manifest.permission.CAMERA);
        // Both beans carry the alias W60 and differ only in W60Type, which alone decides the
        // route.
        DevCategoryBean wired = new DevCategoryBean("W60"), wifi = new DevCategoryBean("W60");
        wired.setW60Type(1);
        wifi.setW60Type(2);
        assertEquals("4 steps 4 -> DevWifiActivity", route(new DevCategoryBean("PTZ-C1")));
        assertEquals("3 steps 3 -> SaoActivity", route(new DevCategoryBean("Q21N")));
        assertEquals("3 steps 3 -> SaoActivity", route(wired));
        assertEquals("4 steps 4 -> DevWifiActivity", route(wifi));
    }

    @Test
    public void openedByAliasItFetchesTheModel() {
        login(ME);
        grant(Manifest.permission.CAMERA);
        FragmentActivity from = caller();
        AddDetailActivity.startActivity(from, "W60");
        AddDetailActivity detail = next(from);
        // The alias is shown at once, before the catalogue reply arrives.
        assertEquals("W60", text(detail, R.id.tv_dev_type));
        // The catalogue's W60 is the wired variant, which skips the Wi-Fi step.
        waitFor(() -> detail.findViewById(R.id.top_ll_2).getVisibility() == View.GONE);
        tap(detail.findViewById(R.id.btnAdd));
        assertEquals("SaoActivity", nextStarted());
        // The support button opens KefuWebActivity from the same screen.
        tap(detail.findViewById(R.id.imgKeFu));
        assertEquals("KefuWebActivity", nextStarted());
    }
}
