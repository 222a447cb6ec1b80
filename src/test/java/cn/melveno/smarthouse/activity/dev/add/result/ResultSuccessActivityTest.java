/*
 * Tests the naming screen shown after a camera binds. addQ4G puts PTZ on the home list first,
 * which gives an existing name that a new name can clash with, and then binds Q4G. done types a
 * name, taps Done and returns the toast. serverName reads the name back from the user's device
 * list on the server, to prove whether a rename went through. A preset room name is accepted and
 * leads to MainActivity. Names that are too long, hold special characters or repeat an existing
 * name are refused, and the server name stays 4G摄像头.
 */
package cn.melveno.smarthouse.activity.dev.add.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class ResultSuccessActivityTest extends DeviceAppTest {

    /** The new 4G camera, with the living-room camera already in the home list. */
    private void addQ4G() {
        login(ME);
        bind(PTZ);
        MainActivity main = open(MainActivity.class);
        // Waits until the home list shows PTZ alone before Q4G is bound.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() == 1);
        bind(Q4G);
    }

    private static ResultSuccessActivity open() {
        FragmentActivity from = caller();
        ResultSuccessActivity.startActivity(from, new DevCategoryBean("Q21N"), Q4G);
        return next(from);
    }

    private static String name(ResultSuccessActivity a) {
        return ((EditText) a.findViewById(R.id.edtName)).getText().toString();
    }

    /** The device's name as the server lists it to the app. */
    private static String serverName(String devId) {
        AtomicReference<String> name = new AtomicReference<>();
        // onError sets nothing, so after a failed request name stays null and the wait below never
        // gets a value.
        HttpDevWrapper.getInstance().getUserDevList(caller(), new OnRequestListener<List<DeviceInfo>>() {
            @Override
            public void onSuccess(List<DeviceInfo> list) {
                // Only the row whose DeviceId matches sets the name; if the device is absent, name
                // stays null.
                for (DeviceInfo d : list) if (d.DeviceId.equals(devId)) name.set(d.DeviceName);
            }

            @Override
            public void onError(String message) {
            }
        });
        waitFor(() -> name.get() != null);
        return name.get();
    }

    /** Taps Done with the name typed; the toast it shows, or null. */
    private static String done(String name) {
        // Each call opens a new success screen, so one test can try several names one after
        // another.
        ResultSuccessActivity success = open();
        ((EditText) success.findViewById(R.id.edtName)).setText(name);
        tap(success.findViewById(R.id.tvDone));
        return toast();
    }

    @Test
    public void namesTheNewDeviceFromARoomPreset() {
        addQ4G();
        ResultSuccessActivity success = open();
        // Before any tap, the field holds the default name Camera.
        assertEquals("Camera", name(success));
        RecyclerView rooms = success.findViewById(R.id.recyclerView);
        // The seventh room preset is 书房. Picking it replaces the text, and the counter reads 2/12:
        // two characters out of twelve.
        tap(rooms.getChildAt(6));
        assertEquals("书房", name(success));
        assertEquals("2/12", ((TextView) success.findViewById(R.id.tv_name_tip)).getText().toString());
        tap(success.findViewById(R.id.tvDone));
        waitFor(success::isFinishing);
        assertEquals("MainActivity", nextStarted());
        // Reading the name back from the server shows that Done saved the rename and did not just
        // close the screen.
        assertEquals("书房", serverName(Q4G));
    }

    @Test
    public void refusesLongSpecialAndRepeatedNames() {
        addQ4G();
        // This name is 22 characters long, more than the 12 the counter allows.
        assertEquals("输入名称过长", done("一二三四五六七八九十一二三四五六七八九十一二"));
        assertEquals("设备名称不能包含特殊字符或图标", done("门口/车库"));
        // The escape is a surrogate pair, so an emoji, which is refused like the slash.
        assertEquals("设备名称不能包含特殊字符或图标", done("门口\uD83D\uDE00"));
        // 客厅摄像头 is already in use on this account, so it counts as a repeated name.
        assertEquals("命名重复", done("客厅摄像头"));
        // No refused name starts a screen.
        assertNull(nextStarted());
        assertEquals("4G摄像头", serverName(Q4G));
    }
}
