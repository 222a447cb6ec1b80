/*
 * Supplies a fixed list of fragments to a ViewPager, one page per list entry. Pages are shown when
 * the pager instantiates them and only hidden when it destroys them, so each fragment, once
 * created, stays in the fragment manager.
 */
package cn.melveno.smarthouse.view.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Description: Vp适配器
 */
public class VpAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> mFragmentList;
    public VpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        fragmentManager = fm;
        this.mFragmentList = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The page is shown in its own committed transaction because destroyItem hides pages;
        // without this, a page coming back into range would stay hidden.
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Super is not called, so the fragment is never detached. The page is looked up by
        // position, so the list must not change while the pager uses it.
        Fragment fragment = mFragmentList.get(position);
        fragmentManager.beginTransaction().hide(fragment).commit();
    }
}
