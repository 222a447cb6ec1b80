/*
 * Robolectric tests that attach the mall fragments to an activity, then check what they show and
 * which screen each tap starts. show() takes the activity from caller(), adds the fragment over
 * the content area and returns the fragment's view. It keeps that activity in host so later calls
 * can read what it started. The home test checks the goods list, the hot-goods pager and its
 * indicator, then taps a goods row and after that the sort button.
 */
package cn.melveno.smarthouse.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.mall.home.MallDetailActivity;
import cn.melveno.smarthouse.activity.mall.sort.MallSortActivity;

/** The mall tabs: nothing in the app selects them, so the tests start them directly. */
public class MallHomeFragmentTest extends CloudMallTest {

    private FragmentActivity host;

    private View show(Fragment tab) {
        host = caller();
        // commitNowAllowingStateLoss runs the transaction before it returns instead of posting it,
        // so getView() on the next line sees the fragment as added.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNowAllowingStateLoss();
        return tab.getView();
    }

    @Test
    public void showsBannerHotGroupsAndRecommendedGoodsAndOpensThem() {
        View home = show(new MallHomeFragment());
        RecyclerView goods = home.findViewById(R.id.recyclerMall);
        ViewPager hot = home.findViewById(R.id.recommend_vp);
        waitFor(() -> count(goods) == 3 && hot.getAdapter() != null && shown(home, R.id.llMallTop));
        assertEquals("云台摄像头 PTZ-C1", text(rowAt(goods, 0), R.id.itemName));
        // goods of page 0 and page 1 of the hot list make two pages, with the indicator between them
        assertEquals(2, hot.getAdapter().getCount());
        assertTrue(shown(home, R.id.recommend_indicator));
        RecyclerView firstPage = hot.getChildAt(0).findViewById(R.id.recyclerView);
        waitFor(() -> count(firstPage) == 1);
        assertEquals("云台摄像头 PTZ-C1", text(rowAt(firstPage, 0), R.id.itemName));

        // Index 2 is the last of the three rows the wait above required, and the detail screen
        // must receive that row's goods id.
        rowAt(goods, 2).performClick();
        MallDetailActivity detail = next(host);
        assertEquals("G2001", detail.getIntent().getStringExtra("goodId"));
        pause();
        home.findViewById(R.id.imgMallSelect).performClick();
        assertEquals(MallSortActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCartTabIsAStaticPage() {
        View cart = show(new MallCartFragment());
        assertTrue(cart.isShown());
    }
}
