/*
 * Builds MagicIndicator navigator adapters. getScaleAdapter and getLiveTabAdapter share
 * createAdapter and differ only in text size; both give clickable text tabs with a blue underline.
 * getRecommendMall gives blank tabs with a thicker line that only marks the current page. The
 * navigator asks each adapter for the count, then for one title view per index and for one
 * indicator.
 */
package cn.melveno.smarthouse.utils.tab;

import android.content.Context;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.mall.GoodHotBean;
import cn.melveno.smarthouse.utils.tab.impl.OnPagerTitleClickListener;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * MagicIndicator的导航适配器：标题加下划线指示器
 */
public class NavigatorUtils {

    /**
     * Text tabs over a line under the selected one; a tap goes to the listener, which moves the
     * indicator itself.
     */
    public static CommonNavigatorAdapter getScaleAdapter(List<String> titles, OnPagerTitleClickListener listener) {
        return createAdapter(titles, 15, listener);
    }

    /**
     * The two live-view tabs, larger text and the same underline.
     */
    public static CommonNavigatorAdapter getLiveTabAdapter(List<String> titles, OnPagerTitleClickListener listener) {
        return createAdapter(titles, 16, listener);
    }

    /**
     * One untitled tab per group of recommended goods; the line marks the page the bound ViewPager
     * shows.
     */
    public static CommonNavigatorAdapter getRecommendMall(List<List<GoodHotBean>> groups) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero tabs, so the navigator shows nothing.
                return groups == null ? 0 : groups.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // Empty text keeps each tab a plain slot, and no click listener is attached here.
                titleView.setText("");
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is three dp here against two for the text tabs, since it is the only
                // mark on these tabs.
                indicator.setLineHeight(ConvertUtils.dp2px(3));
                indicator.setColors(ColorUtils.getColor(R.color.color_blue));
                return indicator;
            }
        };
    }

    /**
     * textSizeSp is passed to TextView.setTextSize, which treats a bare number as sp.
     */
    private static CommonNavigatorAdapter createAdapter(List<String> titles, int textSizeSp, OnPagerTitleClickListener listener) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // getTitleView is asked only for indexes below getCount, which is zero for a null
                // list, so titles is non-null here.
                titleView.setText(titles.get(index));
                titleView.setTextSize(textSizeSp);
                // With a normal and a selected colour set, the title view switches colour as the
                // selected tab changes.
                titleView.setNormalColor(ColorUtils.getColor(R.color.textColor));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.color_blue));
                // The click only reports the context and index, and the listener decides what to
                // select. With a null listener the tap does nothing.
                titleView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnPagerTitleClickListener(context, index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line height is converted from dp to pixels for the screen density.
                indicator.setLineHeight(ConvertUtils.dp2px(2));
                indicator.setColors(ColorUtils.getColor(R.color.color_blue));
                return indicator;
            }
        };
    }
}
