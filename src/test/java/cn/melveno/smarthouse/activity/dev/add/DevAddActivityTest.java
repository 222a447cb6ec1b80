/*
 * Drives the add-device catalogue, opened from the home screen's add button while the device list
 * is empty. models flattens the attached rows into "alias type;" pairs, so one equality check
 * covers both the content and the order. The test switches category tabs and checks that the W60
 * doorbell asks for its variant first. That variant is then carried as W60Type in the parcel sent
 * to AddDetailActivity, while PTZ-C1 opens that screen with no question.
 */
package cn.melveno.smarthouse.activity.dev.add;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.detail.AddDetailActivity;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class DevAddActivityTest extends DeviceAppTest {

    /**
     * Only attached children are read, so rows scrolled off screen would be missing. The
     * catalogue's three rows all fit here.
     */
    private static String models(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            s.append(((TextView) row.findViewById(R.id.itemAlias)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.itemType)).getText()).append(';');
        }
        return s.toString();
    }

    @Test
    public void picksAModelByCategoryAndAsksForTheW60Variant() {
        login(ME);
        MainActivity main = open(MainActivity.class);
        // llNoData becomes visible once the empty device list has loaded, so the add button is
        // tapped on a settled screen.
        waitFor(() -> main.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.img_home_add));
        DevAddActivity add = next(main);
        RecyclerView list = add.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("PTZ-C1 室内摄像头;Q21N 户外摄像头;W60 智能门铃;", models(list));

        // find looks up the tab labelled 智能门铃, and tapping it leaves only the doorbell in the
        // list.
        tap(find(add.findViewById(R.id.tab), "智能门铃"));
        assertEquals("W60 智能门铃;", models(list));
        tap(list.getChildAt(0));
        // The first choice in the variant dialog is the one recorded as W60Type 1.
        tapInDialog(R.id.btn_select_1);
        Intent detail = org.robolectric.Shadows.shadowOf(add).getNextStartedActivity();
        DevCategoryBean bean = detail.getParcelableExtra("categoryBean");
        assertEquals(AddDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("W60", bean.getModelAlias());
        // The chosen variant travels inside the parcelled bean, not as a separate extra.
        assertEquals(1, bean.getW60Type());

        tap(find(add.findViewById(R.id.tab), "室内摄像头"));
        assertEquals("PTZ-C1 室内摄像头;", models(list));
        tap(list.getChildAt(0));
        // For PTZ-C1 no variant dialog appears; the tap itself starts AddDetailActivity.
        assertEquals("AddDetailActivity", nextStarted());
    }
}
