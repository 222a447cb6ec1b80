/*
 * Concrete binding for activity_dev_move: a static table assigns each of ten view ids a slot from
 * 1 to 10, mapBindings fills an 11-slot array from the inflated tree, and the private constructor
 * casts the slots into the fields of ActivityDevMoveBinding. Nothing is observed or bound by
 * expression, so invalidateAll sets the dirty flag and executeBindings only clears it.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

public class ActivityDevMoveBindingImpl extends ActivityDevMoveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read below; R.id.param_switch is 4, and the
        // constructor casts bindings[4] to SwitchCompat for paramSwitch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBarLayout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.btn_keep, 3);
        sViewsWithIds.put(R.id.param_switch, 4);
        sViewsWithIds.put(R.id.llMotionLay, 5);
        sViewsWithIds.put(R.id.mlv_move, 6);
        sViewsWithIds.put(R.id.imgPic, 7);
        sViewsWithIds.put(R.id.pipv, 8);
        sViewsWithIds.put(R.id.tv_move_description, 9);
        sViewsWithIds.put(R.id.btn_select_all, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot 0 plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDevMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: btnKeep first from slot 3 (btn_keep), then
        // btnSelectAll from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.melveno.smarthouse.view.component.MotionLevelView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (cn.melveno.smarthouse.view.PointInPathView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; its tag is cleared and setRootTag then stores this
        // binding on it, so later lookups of the root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, set under the lock, after which a rebind is requested.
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
        // Stores nothing; true for every id and value.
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
            // Only clears the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
