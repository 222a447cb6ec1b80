package cn.melveno.smarthouse.activity.msg;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import standin.shadows.StandInCamera;

public class MyDevMsgActivityTest extends LiveAppTest {

    @Test
    public void showsOnlyThatDevicesMessagesWithABackButton() {
        owner(PTZ, Q4G);
        long now = System.currentTimeMillis() / 1000;
        StandInCamera.of(PTZ).alarm(2, now - 200);
        StandInCamera.of(Q4G).alarm(4, now - 100);
        MainActivity main = openHome(PTZ, Q4G);
        MyDevMsgActivity msgs = tapRow(main, Q4G, R.id.ll_dev_msg);
        RecyclerView list = view(msgs, R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("声音报警", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.VISIBLE, view(msgs, R.id.img_back).getVisibility());
        assertEquals(View.INVISIBLE, view(msgs, R.id.tvEditText).getVisibility());
    }
}
