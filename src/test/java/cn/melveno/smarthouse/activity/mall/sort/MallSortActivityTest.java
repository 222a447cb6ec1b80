/*
 * Checks the category screen. The left menu lists categories, and the right list shows a header
 * for each subcategory above its goods. Tapping a header opens nothing, while tapping a product
 * opens its detail with its id. Choosing another category moves the menu marker and lists that
 * category's goods.
 */
package cn.melveno.smarthouse.activity.mall.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.mall.home.MallDetailActivity;

public class MallSortActivityTest extends CloudMallTest {

    @Test
    public void groupsGoodsUnderTheirSubcategoriesAndSwitchesCategory() {
        MallSortActivity sort = open(MallSortActivity.class);
        RecyclerView menu = list(sort, R.id.recyclerViewLeft);
        RecyclerView goods = list(sort, R.id.recyclerView);
        // Two categories and four rows on the right: two headers and two goods.
        waitFor(() -> count(menu) == 2 && count(goods) == 4);
        assertEquals("摄像头", text(rowAt(menu, 0), R.id.leftText));
        assertTrue(shown(rowAt(menu, 0), R.id.leftLine));
        // 室内 above its camera, 户外 above its camera
        assertEquals("室内", text(rowAt(goods, 0), R.id.itemTitleName));
        assertEquals("云台摄像头 PTZ-C1", text(rowAt(goods, 1), R.id.itemName));
        assertEquals("户外", text(rowAt(goods, 2), R.id.itemTitleName));
        assertEquals("4G摄像头 Q21N", text(rowAt(goods, 3), R.id.itemName));

        tap(rowAt(goods, 0));
        // A header row starts no activity.
        assertNull(shadowOf(sort).getNextStartedActivity());
        pause();
        rowAt(goods, 1).performClick();
        MallDetailActivity detail = next(sort);
        // The product's id reaches the detail screen as the goodId extra.
        assertEquals("G1001", detail.getIntent().getStringExtra("goodId"));

        // a category without subcategories lists its goods without headers
        rowAt(menu, 1).performClick();
        waitFor(() -> count(goods) == 1);
        assertEquals("32G 存储卡", text(rowAt(goods, 0), R.id.itemName));
        // The leftLine marker follows the choice: only the chosen category shows it.
        assertTrue(shown(rowAt(menu, 1), R.id.leftLine));
        assertFalse(shown(rowAt(menu, 0), R.id.leftLine));
    }
}
