/*
 * Collects the root LinearLayout and fifteen id-bearing views of activity_add_detail into a
 * sixteen-slot array, then passes them to the superclass constructor. The public constructor calls
 * mapBindings first. The private one casts each slot, clears the root tag, attaches the binding to
 * the root and marks it dirty. One long flag, read and written under the instance lock, holds all
 * pending state: invalidateAll sets it to 1 and schedules a rebind, executeBindings zeroes it, and
 * hasPendingBindings tests it for non-zero.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

/**
 * Concrete binding for activity_add_detail. The layout has no variables or expressions, so it only
 * finds the views and tracks the dirty flag.
 */
public class ActivityAddDetailBindingImpl extends ActivityAddDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots for mapBindings, counted from 1 because slot 0 holds the root
        // view.
        sViewsWithIds.put(R.id.llBarLayout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.imgKeFu, 3);
        sViewsWithIds.put(R.id.top_ll_2, 4);
        sViewsWithIds.put(R.id.top_tv_3, 5);
        sViewsWithIds.put(R.id.top_tv_4, 6);
        sViewsWithIds.put(R.id.top_tv_2_s, 7);
        sViewsWithIds.put(R.id.img_dev_type, 8);
        sViewsWithIds.put(R.id.tv_dev_type, 9);
        sViewsWithIds.put(R.id.tvDevTip, 10);
        sViewsWithIds.put(R.id.tag1, 11);
        sViewsWithIds.put(R.id.tag2, 12);
        sViewsWithIds.put(R.id.llTag3, 13);
        sViewsWithIds.put(R.id.tag3, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 15 goes first; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer already ran when the superclass constructor returned, so the
        // flag moves from all ones to 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
