/*
 * Creates the activity_dev_info binding by collecting 21 id-bearing views plus the root into a
 * 22-slot array and handing the typed slots to the parent constructor. Slot 0 is the root
 * LinearLayout and slots 1 to 21 follow the id table in the static block. mDirtyFlags, touched
 * only under synchronized(this), marks a pending rebind. invalidateAll sets it to 1 and schedules
 * a pass, executeBindings resets it, and hasPendingBindings reports whether it is non-zero.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

/**
 * Concrete binding for activity_dev_info. The layout has no variables or expressions, so it only
 * finds the views and tracks the dirty flag.
 */
public class ActivityDevInfoBindingImpl extends ActivityDevInfoBinding {

    /**
     * Null: mapBindings is handed no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 21, in the order the table lists them, and the root takes slot 0,
        // which is why mapBindings receives 22. A new id needs the next free slot, a larger count
        // and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBarLayout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.ll_nick_layout, 3);
        sViewsWithIds.put(R.id.tvDevNickName, 4);
        sViewsWithIds.put(R.id.imgNickBack, 5);
        sViewsWithIds.put(R.id.tvInfoDid, 6);
        sViewsWithIds.put(R.id.imgCopyDid, 7);
        sViewsWithIds.put(R.id.ll_info_owner, 8);
        sViewsWithIds.put(R.id.tvInfoOwner, 9);
        sViewsWithIds.put(R.id.view_info_owner, 10);
        sViewsWithIds.put(R.id.tvInfoHdType, 11);
        sViewsWithIds.put(R.id.tvInfoHdVer, 12);
        sViewsWithIds.put(R.id.imgCopyHdVer, 13);
        sViewsWithIds.put(R.id.tvInfoVer, 14);
        sViewsWithIds.put(R.id.imgCopyVer, 15);
        sViewsWithIds.put(R.id.llWifi, 16);
        sViewsWithIds.put(R.id.tvInfoWife, 17);
        sViewsWithIds.put(R.id.ll_format_layout, 18);
        sViewsWithIds.put(R.id.tvTFStatue, 19);
        sViewsWithIds.put(R.id.sdCardView, 20);
        sViewsWithIds.put(R.id.btn_format, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is used only by the private constructor and is not stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDevInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. btnFormat comes first
        // from slot 21 (R.id.btn_format), imgBack from slot 2, and viewInfoOwner last from slot
        // 10, cast only to View. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then registers this binding on root so
        // DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the initializer gave mDirtyFlags with 1, and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value used, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind defers the work to executeBindings.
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
        // Returns true for any variableId and ignores the value, because there is no variable to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since the parent was told there are 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is driven by data, so a pass only returns the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
