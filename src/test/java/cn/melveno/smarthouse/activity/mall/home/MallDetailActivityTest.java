/*
 * Opens the product detail screen the way the app does, through MallDetailActivity.show. It checks
 * what a signed-in user sees: name, price, description, detail images, the buy button and the cart
 * badge. An unknown product id closes the screen with a toast.
 */
package cn.melveno.smarthouse.activity.mall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;

public class MallDetailActivityTest extends CloudMallTest {

    /**
     * show takes only the id, so the screen is picked up as the next activity started from
     * caller().
     */
    private MallDetailActivity openGood(String goodId) {
        FragmentActivity host = caller();
        MallDetailActivity.show(goodId);
        return next(host);
    }

    @Test
    public void showsTheProductItsDetailImagesBuyButtonsAndCartBadgeToAUser() {
        login(PHONE);
        MallDetailActivity detail = openGood("G1001");
        RecyclerView images = list(detail, R.id.recyclerDetail);
        // The name text fills in only after the product loads, so the later checks wait on it.
        waitFor(() -> !text(detail, R.id.tvName).isEmpty());
        // the two detail images show as the list's rows, each with its picture loaded, and the list is as high as they reach
        for (int i = 0; i < 2; i++) {
            ImageView picture = rowAt(images, i).findViewById(R.id.imgUrl);
            waitFor(() -> picture.getDrawable() != null && picture.getHeight() > 0);
        }
        assertEquals(2, images.getChildCount());
        // The last image's bottom equals the list height, so the list is sized to its content with
        // no blank space below.
        assertEquals(rowAt(images, 1).getBottom(), images.getHeight());
        assertEquals("云台摄像头 PTZ-C1", text(detail, R.id.tvName));
        assertEquals("¥ 199.00 起", text(detail, R.id.tvPrice));
        assertEquals("360°云台，1080P高清，红外夜视。", text(detail, R.id.tvDetail).trim());
        assertTrue(shown(detail.getWindow().getDecorView(), R.id.tvMallBuy));
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.tvMallNoBuy));
        // an empty cart shows no badge; a cart with two goods shows 2
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.tvCartNum));
        // The badge counts goods, not units: 2 of G1001 and 1 of G2001 show as 2.
        server.addToCart(PHONE, "G1001", 2);
        server.addToCart(PHONE, "G2001", 1);
        MallDetailActivity again = openGood("G2001");
        // The badge is checked on a screen opened after the cart was filled.
        waitFor(() -> shown(again.getWindow().getDecorView(), R.id.tvCartNum));
        assertEquals("2", text(again, R.id.tvCartNum));
    }

    @Test
    public void anUnknownProductClosesTheScreen() {
        // There is no login here; the missing product alone closes the screen with 商品不存在.
        MallDetailActivity detail = openGood("G9999");
        waitFor(detail::isFinishing);
        assertEquals("商品不存在", toast());
    }
}
