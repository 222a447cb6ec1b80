/*
 * Builds the night-mode screen's binding: a static table gives each id-bearing view a slot, the
 * public constructor has mapBindings walk the inflated tree into an array with one entry per slot,
 * and the private constructor passes the typed views up to the base class. The layout has no
 * variables, so the only state left is one dirty-flag word, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

/**
 * Concrete binding for activity_dev_night. The layout has no variables or expressions, so it only
 * finds the views and tracks the dirty flag.
 */
public class ActivityDevNightBindingImpl extends ActivityDevNightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is never listed because it holds the root LinearLayout, so the ids fill slots 1
        // to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBarLayout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.item_night_switch, 3);
        sViewsWithIds.put(R.id.item_night_switch_Left, 4);
        sViewsWithIds.put(R.id.item_Hint1, 5);
        sViewsWithIds.put(R.id.item_night_switch_pic, 6);
        sViewsWithIds.put(R.id.item_night_time, 7);
        sViewsWithIds.put(R.id.tvTimeHintStart, 8);
        sViewsWithIds.put(R.id.tvTimeHintEnd, 9);
        sViewsWithIds.put(R.id.item_night_time_pic, 10);
        sViewsWithIds.put(R.id.item_night_auto, 11);
        sViewsWithIds.put(R.id.item_night_auto_Left, 12);
        sViewsWithIds.put(R.id.item_Hint2, 13);
        sViewsWithIds.put(R.id.item_night_auto_pic, 14);
        sViewsWithIds.put(R.id.item_night_off, 15);
        sViewsWithIds.put(R.id.item_night_off_Left, 16);
        sViewsWithIds.put(R.id.item_Hint3, 17);
        sViewsWithIds.put(R.id.item_night_off_pic, 18);
        sViewsWithIds.put(R.id.btnSave, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevNightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the highest slot in the table, 19 for btnSave, plus one for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDevNightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, which is why
        // btnSave from slot 19 comes first. The 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and asks for a first rebind.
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
            // The flag starts as all ones, so this is true from construction until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are ignored, and true is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
