/*
 * Checks the per-device message screen opened from a home row: with alarms from two devices, the
 * camera's screen lists only its own alarm, still unread, and its back button finishes it.
 */
package cn.melveno.smarthouse.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Collections;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import standin.shadows.StandInCamera;

public class MyDevMsgActivityTest extends MsgTest {

    @Test
    public void aDevicesMessageButtonListsOnlyItsMessagesWithABackButton() {
        login(PHONE);
        bind(PTZ);
        bind(W60);
        StandInCamera.of(PTZ).alarm(1, ago(60));
        // W60 raises an alarm too, so the single row expected below shows the other device's alarm
        // was filtered out.
        StandInCamera.of(W60).alarm(66, ago(30));
        MainActivity a = openMain(PTZ, W60);
        RecyclerView home = a.findViewById(R.id.recyclerView);
        View row = null;
        // The row is picked by its shown name rather than by its position in the home list.
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView name = home.getChildAt(i).findViewById(R.id.itemDevName);
            if ("客厅摄像头".equals(name.getText().toString())) row = home.getChildAt(i);
        }
        MyDevMsgActivity screen = launch(tapUntilStarted(row.findViewById(R.id.ll_dev_msg)));
        View list = screen.findViewById(R.id.fl_content);
        waitFor(() -> rows(list).equals(Collections.singletonList("客厅摄像头|物体移动|unread")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_back).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvEditText).getVisibility());
        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
