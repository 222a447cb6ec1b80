/*
 * Implements the activity_dev_light binding by locating its twelve id-bearing views once and
 * passing them up. mapBindings fills a thirteen-slot array, with the root at slot 0 and each id at
 * the slot given by sViewsWithIds. The private constructor reorders the slots into the parent's
 * alphabetical parameters and keeps the root as mboundView0. A single dirty flag, guarded by this
 * object's lock, tracks whether a pass is pending. The pass itself updates nothing.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

/**
 * Concrete binding for activity_dev_light. The layout has no variables or expressions, so it only
 * finds the views and tracks the dirty flag.
 */
public class ActivityDevLightBindingImpl extends ActivityDevLightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 12 follow the order of the ids here; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBarLayout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.switch_warn, 3);
        sViewsWithIds.put(R.id.ll_light_warn, 4);
        sViewsWithIds.put(R.id.scheduleTime, 5);
        sViewsWithIds.put(R.id.switch_sound, 6);
        sViewsWithIds.put(R.id.sound_times, 7);
        sViewsWithIds.put(R.id.audio_url, 8);
        sViewsWithIds.put(R.id.sb_volume, 9);
        sViewsWithIds.put(R.id.tv_volume, 10);
        sViewsWithIds.put(R.id.switch_light, 11);
        sViewsWithIds.put(R.id.light_duration, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root, and it must rise whenever an id is added to
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDevLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (R.id.audio_url) goes in first as audioUrl and slot 3 (R.id.switch_warn) goes in
        // eleventh as switchWarn, so each cast must match both the slot and the parent's parameter
        // position.
        super(bindingComponent, root, 0
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SeekBar) bindings[9]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[5]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[7]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[11]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[6]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag comes before setRootTag, which stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flag to 1 and schedules a pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero only between invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value, since no variable exists to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so observed data never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, under the lock shared with invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
