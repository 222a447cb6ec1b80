/*
 * Tests typing a camera id by hand: enter types into the field and taps bind. A valid id with
 * spaces around it still starts DevBindLoadActivity. Blank input, an id the format check refuses
 * and an id bound to another account each stop with a toast or dialog, and none of them starts a
 * screen.
 */
package cn.melveno.smarthouse.activity.dev.add.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class SaoCodeActivityTest extends DeviceAppTest {

    private static SaoCodeActivity open() {
        FragmentActivity from = caller();
        SaoCodeActivity.startActivity(from, new DevCategoryBean("Q21N"));
        return next(from);
    }

    private static void enter(SaoCodeActivity code, String id) {
        ((EditText) code.findViewById(R.id.edtDevName)).setText(id);
        tap(code.findViewById(R.id.btn_bind));
    }

    @Test
    public void aTypedIdStartsBinding() {
        login(ME);
        SaoCodeActivity code = open();
        // The spaces around the id are accepted, so the input is trimmed before it is checked.
        enter(code, " " + Q4G + " ");
        waitFor(code::isFinishing);
        assertEquals("DevBindLoadActivity", nextStarted());
    }

    @Test
    public void refusesEmptyForeignAndBoundIds() {
        login(OTHER);
        bind(PTZ);
        login(ME);
        SaoCodeActivity code = open();
        // A field holding only spaces counts as empty.
        enter(code, "  ");
        assertEquals("请输入设备标签上的ID号码", toast());
        enter(code, "B1PTZ0000001");
        assertEquals("设备ID不符合规范", toast());
        // PTZ passes the format check, so the refusal here comes from the server, as a dialog and
        // not a toast.
        enter(code, PTZ);
        waitFor(() -> dialogTitle() != null);
        assertEquals("该设备已经被绑定", dialogTitle());
        assertNull(nextStarted());
    }
}
