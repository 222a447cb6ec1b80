/*
 * Stand-in for androidx.viewpager's PagerAdapter: supplies the pages of a ViewPager, each page
 * an object whose view the adapter puts into the pager, and tells the pager when they change.
 */
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    private final DataSetObservable observers = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /** Makes the page (its view goes into the container) and returns it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** The page left the pager's range. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** The pager has asked for all the pages it needs now. */
    public void finishUpdate(ViewGroup container) {
    }

    /**
     * Here the pager only fills in the pages it lacks. The library's pager also asks
     * getItemPosition for each page and may drop or move it.
     */
    public void notifyDataSetChanged() {
        observers.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }
}
