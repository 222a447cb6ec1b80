/*
 * Drives the mall's address form with the extras its caller would send: type 0 for a new address,
 * or type 1 with an AddressDto to edit one. Results are checked on the form and also against the
 * server through HttpMallWrapper, so a passing test proves the address was really stored, changed
 * or removed. The area is chosen in an AddressSelectPup added to the window's decor view, one
 * level at a time. The helpers find that picker and its rows by waiting for them to appear.
 */
package cn.melveno.smarthouse.activity.mall.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.HttpMallWrapper;
import cn.melveno.smarthouse.model.mall.AddressDto;
import cn.melveno.smarthouse.view.dialog.mall.AddressSelectPup;

/** The address form: its list screen is absent, so the tests start it as that list would. */
public class MallAddressDetailActivityTest extends CloudMallTest {

    /**
     * The address extra is put only when one is given, so a new form receives the type alone.
     */
    private MallAddressDetailActivity openForm(int type, AddressDto address) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallAddressDetailActivity.class);
        intent.putExtra("type", type);
        if (address != null) intent.putExtra("address", address);
        return launch(intent);
    }

    /** The user's addresses, read through the app's wrapper. */
    private static List<AddressDto> addresses() {
        // caller() supplies the activity the wrapper needs as its owner.
        FragmentActivity owner = caller();
        AtomicReference<List<AddressDto>> list = new AtomicReference<>();
        HttpMallWrapper.getInstance().getAddressList(owner, list::set);
        // The callback fills the reference later, so waitFor polls it. An empty list is still
        // non-null, so no addresses also ends the wait.
        waitFor(() -> list.get() != null);
        return list.get();
    }

    /** Picks an area on the current level of the area picker and waits for the next level. */
    private static void pick(AddressSelectPup pup, String name) {
        RecyclerView levels = pup.findViewById(R.id.recyclerView);
        // Each level loads only after the previous click, so the wait is for a row titled name.
        // The loop below then clicks the first such row; if none appears, nothing is clicked.
        waitFor(() -> {
            for (int i = 0; i < count(levels); i++) if (name.equals(text(rowAt(levels, i), R.id.itemTitle))) return true;
            return false;
        });
        for (int i = 0; i < count(levels); i++) {
            if (name.equals(text(rowAt(levels, i), R.id.itemTitle))) {
                rowAt(levels, i).performClick();
                return;
            }
        }
    }

    private static AddressSelectPup picker(Activity a) {
        // The picker is added to the decor view rather than shown as a dialog, so it is found
        // among the decor's direct children. Null means it is closed or not yet shown.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof AddressSelectPup) return (AddressSelectPup) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void createsAnAddressWithTheAreaPickedLevelByLevel() {
        login(PHONE);
        MallAddressDetailActivity form = openForm(0, null);
        // A new form keeps delete INVISIBLE rather than GONE, so the layout does not shift.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.tvDelete).getVisibility());
        type(form, R.id.edtName, "张三");
        type(form, R.id.edtPhone, "13912345678");
        type(form, R.id.edtDetail, "科技园1栋101");
        form.findViewById(R.id.tvAddressArea).performClick();
        waitFor(() -> picker(form) != null);
        AddressSelectPup pup = picker(form);
        pick(pup, "广东省");
        pick(pup, "深圳市");
        pick(pup, "南山区");
        // The third pick fills the area text with the three names joined, 广东省 + 深圳市 + 南山区, and
        // closes the picker.
        assertEquals("广东省深圳市南山区", text(form, R.id.tvAddressArea));
        assertTrue(picker(form) == null);

        form.findViewById(R.id.tvAddAddress).performClick();
        waitFor(form::isFinishing);
        // The form finishes before the toast is read, so both the toast and RESULT_OK come from a
        // completed save.
        assertEquals("创建成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        List<AddressDto> saved = addresses();
        assertEquals(1, saved.size());
        assertEquals("张三", saved.get(0).getReceiverName());
        assertEquals("广东省深圳市南山区", saved.get(0).getCitys());
        // The user's only address is stored as the default even though the test never touched the
        // default switch.
        assertTrue(saved.get(0).isDefaultAddr());
    }

    @Test
    public void refusesAWrongPhoneOrAMissingArea() {
        login(PHONE);
        MallAddressDetailActivity form = openForm(0, null);
        type(form, R.id.edtName, "张三");
        // The number has eleven digits yet is refused as wrong, so the check covers more than
        // length.
        type(form, R.id.edtPhone, "12812345678");
        type(form, R.id.edtDetail, "科技园1栋101");
        form.findViewById(R.id.tvAddAddress).performClick();
        assertEquals("请输入正确手机号", toast());

        // A second form has a valid number and no area, so it reaches the next check, which the
        // first form never got to.
        MallAddressDetailActivity other = openForm(0, null);
        type(other, R.id.edtName, "张三");
        type(other, R.id.edtPhone, "13912345678");
        type(other, R.id.edtDetail, "科技园1栋101");
        other.findViewById(R.id.tvAddAddress).performClick();
        assertEquals("请选择省市区", toast());
        // Neither refused form closes, and the server still holds no address.
        assertFalse(form.isFinishing() || other.isFinishing());
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void editsAndDeletesASavedAddress() {
        login(PHONE);
        AddressDto dto = new AddressDto();
        dto.setReceiverName("李四");
        dto.setReceiverPhone("13712345678");
        dto.setProvince("北京市");
        dto.setCity("北京市");
        dto.setDistrict("朝阳区");
        dto.setDetailAddress("建国路1号");
        dto.setDefaultAddr(false);
        FragmentActivity owner = caller();
        AtomicReference<String> done = new AtomicReference<>();
        // The address is created straight through the wrapper. The edit form is then opened with
        // the copy the server lists back, not with the local DTO.
        HttpMallWrapper.getInstance().createAddress(owner, 0, dto, done::set);
        waitFor(() -> done.get() != null);

        MallAddressDetailActivity form = openForm(1, addresses().get(0));
        assertEquals("李四", text(form, R.id.edtName));
        // Province, city and district are shown joined, so 北京市 appears twice.
        assertEquals("北京市北京市朝阳区", text(form, R.id.tvAddressArea));
        // param_switch mirrors the default flag, which is false here.
        assertFalse(((android.widget.CompoundButton) form.findViewById(R.id.param_switch)).isChecked());
        type(form, R.id.edtDetail, "建国路2号");
        form.findViewById(R.id.tvAddAddress).performClick();
        waitFor(form::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        List<AddressDto> saved = addresses();
        assertEquals(1, saved.size());
        // Only the detail line changed; the name and area are kept as they were.
        assertEquals("建国路2号", saved.get(0).getDetailAddress());
        assertEquals("李四", saved.get(0).getReceiverName());
        assertEquals("北京市北京市朝阳区", saved.get(0).getCitys());

        MallAddressDetailActivity again = openForm(1, saved.get(0));
        assertEquals("建国路2号", text(again, R.id.edtDetail));
        again.findViewById(R.id.tvDelete).performClick();
        // Delete asks for confirmation, and tvSure in that dialog sends it.
        tapInDialog(R.id.tvSure);
        waitFor(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void aSaveTheServerRefusesKeepsTheForm() {
        login(PHONE);
        // an address deleted meanwhile from another phone: the server has none to update
        AddressDto gone = new AddressDto();
        gone.setReceiverName("李四");
        gone.setReceiverPhone("13712345678");
        gone.setProvince("北京市");
        gone.setDetailAddress("建国路1号");
        // This address was never stored, so saving it as an edit with type 1 is refused with
        // 地址不存在.
        MallAddressDetailActivity form = openForm(1, gone);
        form.findViewById(R.id.tvAddAddress).performClick();
        waitFor(() -> "地址不存在".equals(toast()));
        // pause lets pending work run before the form is checked to still be open.
        pause();
        assertFalse(form.isFinishing());
    }
}
