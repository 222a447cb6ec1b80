/*
 * Passes the fragment manager and fragment list straight to VpAdapter and adds no behaviour of its
 * own.
 */
package cn.melveno.smarthouse.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * ViewPager适配器，页面隐藏而不销毁（同VpAdapter）
 */
public class SlideTabPagerNormalAdapter extends VpAdapter {

    public SlideTabPagerNormalAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
