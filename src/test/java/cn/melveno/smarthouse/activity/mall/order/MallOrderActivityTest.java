/*
 * Opens the order list on a given tab through MallOrderActivity.show. Orders are built through the
 * test server's cart and order calls. It checks the selected tab's colour, the paging of unpaid
 * orders, a paid order's action button, and an empty tab's placeholder.
 */
package cn.melveno.smarthouse.activity.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.adapter.mall.MallOrderAdapter;

/** My orders: nothing in the app starts it, so the tests start it with its own show(index). */
public class MallOrderActivityTest extends CloudMallTest {

    private MallOrderActivity openTab(int index) {
        FragmentActivity host = caller();
        MallOrderActivity.show(index);
        return next(host);
    }

    /**
     * Counts the orders held by the adapter rather than the rows, so the footer and the empty view
     * are not counted.
     */
    private static int orders(RecyclerView list) {
        return ((MallOrderAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void listsTheOrdersOfEachTabPageByPage() {
        login(PHONE);
        String paid = null;
        // Eight orders of one item each are placed; only the last is marked paid, which leaves
        // seven unpaid.
        for (int i = 0; i < 8; i++) {
            server.addToCart(PHONE, "G2001", 1);
            paid = server.placeOrder(PHONE);
        }
        server.markPaid(paid);
        MallOrderActivity orders = openTab(1);
        View tabs = orders.findViewById(R.id.tab);
        assertEquals(ColorUtils.getColor(R.color.color_blue), find(tabs, "待付款").getCurrentTextColor());
        RecyclerView list = list(orders, R.id.recyclerView);
        // The first page holds six of the seven unpaid orders.
        waitFor(() -> orders(list) == 6);
        View first = rowAt(list, 0);
        assertEquals("待付款", text(first, R.id.itemStatue));
        // The countdown shows a payment window of at most thirty minutes, for example 00:29:58
        // just after ordering. The failure message is the text itself.
        assertTrue(text(first, R.id.countDownView), text(first, R.id.countDownView).matches("00:(29:[0-5]\\d|30:00)"));
        // Binding row 6, the footer after six orders, asks for the next page, which brings the
        // seventh order.
        rowAt(list, 6); // the footer asks for the next page
        waitFor(() -> orders(list) == 7);

        find(tabs, "待发货").performClick();
        waitFor(() -> orders(list) == 1);
        assertEquals("提醒发货", text(rowAt(list, 0), R.id.itemPay));
        // A paid order offers 提醒发货 and has no countdown.
        assertFalse(shown(rowAt(list, 0), R.id.countDownView));

        find(tabs, "待收货").performClick();
        // One row and no orders means the row is the empty view.
        waitFor(() -> orders(list) == 0 && count(list) == 1);
        assertNotNull(find(rowAt(list, 0), "暂无数据"));
        // Switching tabs returns 待付款 to the plain text colour.
        assertEquals(ColorUtils.getColor(R.color.textColor), find(tabs, "待付款").getCurrentTextColor());
    }
}
