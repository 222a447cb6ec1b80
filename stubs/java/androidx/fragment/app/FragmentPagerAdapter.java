/*
 * Stand-in for androidx.fragment's FragmentPagerAdapter: each page of the ViewPager is a fragment
 * that is added, with the pager as its container, through the given FragmentManager the first
 * time the pager asks for that position; later the manager's fragment for the position is used
 * again, even by another adapter on the same pager.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final FragmentManager manager;
    private FragmentTransaction adding;

    public FragmentPagerAdapter(FragmentManager fm) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "page " + position + " of 0x" + Integer.toHexString(container.getId());
        Fragment page = manager.withTag(tag);
        // A page found by its tag is used as it stands; androidx also attaches it again in the
        // pending transaction.
        if (page == null) {
            page = getItem(position);
            if (adding == null) adding = manager.beginTransaction();
            adding.add(container.getId(), page, tag);
        }
        return page;
    }

    /** Adds the pages asked for since the last update, before the pager lays them out. */
    @Override
    public void finishUpdate(ViewGroup container) {
        if (adding == null) return;
        FragmentTransaction t = adding;
        adding = null;
        t.commitNowAllowingStateLoss();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
