/*
 * Binds a layout that has no variables. The static table gives each view with an id a slot number.
 * The public constructor has mapBindings fill a ten-slot array from the root view. The private
 * constructor passes slots 1 to 9 to the parent and keeps slot 0, the root LinearLayout. With
 * nothing to bind, the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings just clears that record.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the bindings array. For example, R.id.barView goes to slot
        // 1, which the private constructor casts to View and passes first to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.ll_info_layout, 2);
        sViewsWithIds.put(R.id.tv_me_id, 3);
        sViewsWithIds.put(R.id.ll_me_cloud, 4);
        sViewsWithIds.put(R.id.ll_me_album, 5);
        sViewsWithIds.put(R.id.ll_me_service, 6);
        sViewsWithIds.put(R.id.ll_me_log, 7);
        sViewsWithIds.put(R.id.ll_me_device, 8);
        sViewsWithIds.put(R.id.llMeAbout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slot 0 for the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[9]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[5]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[4]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[8]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[7]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root LinearLayout, which the parent has no field for. Its tag is
        // cleared before setRootTag marks the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with flag 0x1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
