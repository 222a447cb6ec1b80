package cn.melveno.smarthouse.activity.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;

/** My orders: nothing in the app starts it, so the tests start it with its own show(index). */
public class MallOrderActivityTest extends CloudMallTest {

    private MallOrderActivity openTab(int index) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MallOrderActivity.show(index);
        return next(host);
    }

    @Test
    public void opensOnTheGivenTabAndShowsNoOrders() {
        login(PHONE);
        MallOrderActivity orders = openTab(1);
        View tabs = orders.findViewById(R.id.tab);
        waitFor(() -> !shown(orders.getWindow().getDecorView(), R.id.loadBar));
        assertEquals(ColorUtils.getColor(R.color.color_blue), find(tabs, "待付款").getCurrentTextColor());
        RecyclerView list = list(orders, R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        assertNotNull(find(rowAt(list, 0), "暂无数据"));

        find(tabs, "全部").performClick();
        assertEquals(ColorUtils.getColor(R.color.color_blue), find(tabs, "全部").getCurrentTextColor());
        assertEquals(ColorUtils.getColor(R.color.textColor), find(tabs, "待付款").getCurrentTextColor());
    }
}
