/*
 * Concrete binding for activity_dev_live: a static table gives each view id a slot, the public
 * constructor walks the inflated tree once with mapBindings to fill a 40-slot array, and the
 * private constructor casts each slot into the matching field of ActivityDevLiveBinding. Nothing
 * is observed or computed by expression, so the rebind cycle only tracks a dirty flag. The
 * constructor calls invalidateAll, which sets the flag and requests a rebind, and executeBindings
 * later clears it. hasPendingBindings reports that flag, while setVariable and onFieldChange store
 * nothing.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

public class ActivityDevLiveBindingImpl extends ActivityDevLiveBinding {

    /**
     * Null because no included layout needs its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 is kept for the root, so ids take 1
        // through 39. The constructor reads slots by these numbers, so changing one here without
        // changing the cast list sends a view to the wrong field, or throws ClassCastException
        // when the types differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ll_dev_set, 4);
        sViewsWithIds.put(R.id.rlRoot, 5);
        sViewsWithIds.put(R.id.simplePlayView, 6);
        sViewsWithIds.put(R.id.ll_texture, 7);
        sViewsWithIds.put(R.id.btnRoulette_s, 8);
        sViewsWithIds.put(R.id.roulette_text_s, 9);
        sViewsWithIds.put(R.id.btn_live_audios, 10);
        sViewsWithIds.put(R.id.audio_img_s, 11);
        sViewsWithIds.put(R.id.btn_quality_s, 12);
        sViewsWithIds.put(R.id.quality_img_s, 13);
        sViewsWithIds.put(R.id.quality_text_s, 14);
        sViewsWithIds.put(R.id.btnConfigs, 15);
        sViewsWithIds.put(R.id.fl_joystick_s, 16);
        sViewsWithIds.put(R.id.joystickViews, 17);
        sViewsWithIds.put(R.id.joy_img_l_s, 18);
        sViewsWithIds.put(R.id.joy_img_r_s, 19);
        sViewsWithIds.put(R.id.joy_img_t_s, 20);
        sViewsWithIds.put(R.id.joy_img_b_s, 21);
        sViewsWithIds.put(R.id.btn_live_audio, 22);
        sViewsWithIds.put(R.id.audio_img, 23);
        sViewsWithIds.put(R.id.btn_cut, 24);
        sViewsWithIds.put(R.id.btn_quality, 25);
        sViewsWithIds.put(R.id.quality_img, 26);
        sViewsWithIds.put(R.id.quality_text, 27);
        sViewsWithIds.put(R.id.btnConfig, 28);
        sViewsWithIds.put(R.id.fl_joystick, 29);
        sViewsWithIds.put(R.id.joystickView, 30);
        sViewsWithIds.put(R.id.joy_img_l, 31);
        sViewsWithIds.put(R.id.joy_img_r, 32);
        sViewsWithIds.put(R.id.joy_img_t, 33);
        sViewsWithIds.put(R.id.joy_img_b, 34);
        sViewsWithIds.put(R.id.btnRoulette, 35);
        sViewsWithIds.put(R.id.roulette_text, 36);
        sViewsWithIds.put(R.id.btn_album, 37);
        sViewsWithIds.put(R.id.btn_record, 38);
        sViewsWithIds.put(R.id.btn_talk, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size: the root in slot 0 plus 39 id slots, the highest being btn_talk at
        // 39. A new id needs a new slot number and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityDevLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of ActivityDevLiveBinding, not slot order: audioImg
        // comes first and reads slot 23 because R.id.audio_img is mapped to 23, then audioImgS
        // reads slot 11. The third argument 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (cn.melveno.smarthouse.view.JoystickView) bindings[30]
            , (cn.melveno.smarthouse.view.JoystickView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (cn.melveno.smarthouse.activity.dev.view.SimplePlayView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 holds the root LinearLayout, which mapBindings identifies by its layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing that tag frees it; setRootTag then records this binding on the root, which is
        // how a later bind or DataBindingUtil.getBinding on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a scheduled rebind never sees unset views.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks the base class to schedule
     * executeBindings.
     */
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
        // No value is stored for any id; the result is true for every id and value.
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
