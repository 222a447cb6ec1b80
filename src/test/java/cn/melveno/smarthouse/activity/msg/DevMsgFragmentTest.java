package cn.melveno.smarthouse.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpMediaWrapper;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;
import standin.shadows.StandInCamera;

public class DevMsgFragmentTest extends LiveAppTest {
    private final long now = System.currentTimeMillis() / 1000;

    /** The loaded messages tab of the main screen (the alarms come before the app, so none is also pushed). */
    private static View messages(MainActivity main) {
        view(main, R.id.llTabTwo).performClick();
        waitFor(() -> tab(main) != null && tab(main).findViewById(R.id.loadBar).getVisibility() == View.GONE);
        return tab(main);
    }

    private static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevMsgFragment) return f.getView();
        }
        return null;
    }

    /** The messages the list holds (its footer aside). */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Today's messages on the server, as the app asks for them. */
    private List<DevMsgInfo> onServer(MainActivity main) {
        long day = now - (now + TimeZone.getDefault().getOffset(now * 1000) / 1000) % 86400;
        AtomicReference<List<DevMsgInfo>> got = new AtomicReference<>();
        HttpMediaWrapper.getInstance().getMsgList(main, 0, day, day + 86400, new ArrayList<>(), new ArrayList<>(),
                new OnRequestListener<List<DevMsgInfo>>() {
                    public void onSuccess(List<DevMsgInfo> r) { got.set(r); }
                    public void onError(String m) { got.set(Collections.emptyList()); }
                });
        waitFor(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void todaysAlarmsLoadByPagesFilterByTypeAndPushedOnesComeOnTop() {
        owner(PTZ);
        for (int i = 0; i < 11; i++) StandInCamera.of(PTZ).alarm(1, now - 600 + i * 10);
        StandInCamera.of(PTZ).alarm(4, now - 60);
        MainActivity main = openHome(PTZ);
        RecyclerView list = messages(main).findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 10);
        assertEquals("声音报警", text(list.getChildAt(0), R.id.tv_msg));
        assertEquals("物体移动", text(list.getChildAt(1), R.id.tv_msg));
        list.scrollBy(0, 100000);
        waitFor(() -> rows(list) == 12);

        tab(main).findViewById(R.id.ll_msg_type).performClick();
        tapText(main, "声音侦测");
        waitFor(() -> rows(list) == 1);
        assertEquals("声音报警", text(list.getChildAt(0), R.id.tv_msg));

        // an alarm pushed while the list is open goes on top, unread
        waitFor(() -> server.listening("13800000001"));
        StandInCamera.of(PTZ).alarm(2, now);
        waitFor(() -> rows(list) == 2 && list.getChildCount() == 2);
        assertEquals("有人经过", text(list.getChildAt(0), R.id.tv_msg));
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_unread).isShown());
    }

    @Test
    public void editModeMarksReadAndDeletesOnTheServer() {
        owner(PTZ);
        for (int i = 0; i < 3; i++) StandInCamera.of(PTZ).alarm(2, now - 300 + i * 60);
        MainActivity main = openHome(PTZ);
        View tab = messages(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_unread).isShown());

        tab.findViewById(R.id.tvEditText).performClick();
        list.getChildAt(0).performClick();
        tab.findViewById(R.id.btn_read).performClick();
        waitFor(() -> !tab.findViewById(R.id.ll_msg_bottom).isShown());
        assertFalse(list.getChildAt(0).findViewById(R.id.iv_unread).isShown());
        assertEquals(1, onServer(main).get(0).IsReaded);

        // the read row is still ticked, and a second one is ticked
        tab.findViewById(R.id.tvEditText).performClick();
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.check_select)).isChecked());
        list.getChildAt(1).performClick();
        pause(900);
        tab.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> rows(list) == 1);
        assertEquals(1, onServer(main).size());

        tab.findViewById(R.id.tvEditText).performClick();
        ((CheckBox) tab.findViewById(R.id.checkbox)).setChecked(true);
        assertEquals("全部删除", text(tab, R.id.btn_delete));
        pause(900);
        tab.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> onServer(main).isEmpty());
        waitFor(() -> rows(list) == 0 && !tab.findViewById(R.id.tvEditText).isEnabled());
    }

    @Test
    public void oneDevicesScreenShowsOnlyItsMessages() {
        owner(PTZ, Q4G);
        StandInCamera.of(PTZ).alarm(2, now - 200);
        StandInCamera.of(Q4G).alarm(4, now - 100);
        MyDevMsgActivity msgs = tapRow(openHome(PTZ, Q4G), Q4G, R.id.ll_dev_msg);
        RecyclerView list = view(msgs, R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("声音报警", text(list.getChildAt(0), R.id.tv_msg));
        assertTrue(view(msgs, R.id.img_back).isShown());
        assertFalse(view(msgs, R.id.tvEditText).isShown());
    }
}
