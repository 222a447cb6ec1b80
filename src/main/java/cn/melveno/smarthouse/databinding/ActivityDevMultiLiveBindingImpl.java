/*
 * Concrete binding for activity_dev_multi_live. The static table numbers ten view ids 1 to 10,
 * mapBindings fills an 11-slot array from the inflated tree with the root in slot 0, and the
 * private constructor casts each slot into the fields of ActivityDevMultiLiveBinding. No variables
 * or observed fields exist, so invalidateAll only sets a dirty bit and requests a rebind, and
 * executeBindings only clears it.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

public class ActivityDevMultiLiveBindingImpl extends ActivityDevMultiLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts below; btnSetting is 10 and imgBack is 9, so the first
        // two constructor arguments read bindings[10] and then bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playView1, 1);
        sViewsWithIds.put(R.id.llContentAdd1, 2);
        sViewsWithIds.put(R.id.playView2, 3);
        sViewsWithIds.put(R.id.llContentAdd2, 4);
        sViewsWithIds.put(R.id.playView3, 5);
        sViewsWithIds.put(R.id.llContentAdd3, 6);
        sViewsWithIds.put(R.id.playView4, 7);
        sViewsWithIds.put(R.id.llContentAdd4, 8);
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.btnSetting, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDevMultiLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ids 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDevMultiLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.melveno.smarthouse.activity.dev.view.SimplePlayView) bindings[1]
            , (cn.melveno.smarthouse.activity.dev.view.SimplePlayView) bindings[3]
            , (cn.melveno.smarthouse.activity.dev.view.SimplePlayView) bindings[5]
            , (cn.melveno.smarthouse.activity.dev.view.SimplePlayView) bindings[7]
            );
        // Slot 0 here is a FrameLayout root; casting it to any other type would throw
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves this binding as the root's tag for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so a scheduled rebind sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Stores nothing; reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
