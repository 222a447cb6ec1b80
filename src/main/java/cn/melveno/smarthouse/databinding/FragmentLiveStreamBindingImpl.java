/*
 * Binds the live-stream fragment's inflated views to typed references. The static table gives 37
 * view ids the slots 1 to 37 of a 38-slot array, and mapBindings fills that array from the view
 * tree. The private constructor casts those slots and passes them to the parent constructor,
 * keeping slot 0 as the root LinearLayout. The layout declares no variables or observed fields, so
 * the invalidateAll, requestRebind and executeBindings cycle only sets and clears one dirty bit.
 */
package cn.melveno.smarthouse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

public class FragmentLiveStreamBindingImpl extends FragmentLiveStreamBinding  {

    /**
     * Null because the layout has no included layouts whose bindings must be resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot in the array that mapBindings fills; numbering starts at 1
        // because slot 0 always holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.simplePlayView, 2);
        sViewsWithIds.put(R.id.ll_texture, 3);
        sViewsWithIds.put(R.id.btnRoulette_s, 4);
        sViewsWithIds.put(R.id.roulette_text_s, 5);
        sViewsWithIds.put(R.id.btn_live_audios, 6);
        sViewsWithIds.put(R.id.audio_img_s, 7);
        sViewsWithIds.put(R.id.btn_quality_s, 8);
        sViewsWithIds.put(R.id.quality_img_s, 9);
        sViewsWithIds.put(R.id.quality_text_s, 10);
        sViewsWithIds.put(R.id.btnConfigs, 11);
        sViewsWithIds.put(R.id.fl_joystick_s, 12);
        sViewsWithIds.put(R.id.joystickViews, 13);
        sViewsWithIds.put(R.id.joy_img_l_s, 14);
        sViewsWithIds.put(R.id.joy_img_r_s, 15);
        sViewsWithIds.put(R.id.joy_img_t_s, 16);
        sViewsWithIds.put(R.id.joy_img_b_s, 17);
        sViewsWithIds.put(R.id.btn_live_audio, 18);
        sViewsWithIds.put(R.id.audio_img, 19);
        sViewsWithIds.put(R.id.btn_cut, 20);
        sViewsWithIds.put(R.id.btn_quality, 21);
        sViewsWithIds.put(R.id.quality_img, 22);
        sViewsWithIds.put(R.id.quality_text, 23);
        sViewsWithIds.put(R.id.btnConfig, 24);
        sViewsWithIds.put(R.id.fl_joystick, 25);
        sViewsWithIds.put(R.id.joystickView, 26);
        sViewsWithIds.put(R.id.joy_img_l, 27);
        sViewsWithIds.put(R.id.joy_img_r, 28);
        sViewsWithIds.put(R.id.joy_img_t, 29);
        sViewsWithIds.put(R.id.joy_img_b, 30);
        sViewsWithIds.put(R.id.btnRoulette, 31);
        sViewsWithIds.put(R.id.roulette_text, 32);
        sViewsWithIds.put(R.id.btn_album_s, 33);
        sViewsWithIds.put(R.id.btn_album, 34);
        sViewsWithIds.put(R.id.btn_album_view, 35);
        sViewsWithIds.put(R.id.btn_record, 36);
        sViewsWithIds.put(R.id.btn_talk, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and stores each view whose id is in the table at its slot. The
     * size 38 is the root plus the 37 listed ids, so the highest slot, 37 for btn_talk, fits.
     */
    public FragmentLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order: the
        // first is slot 19 (audio_img) and the second is slot 7 (audio_img_s). The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (cn.melveno.smarthouse.view.JoystickView) bindings[26]
            , (cn.melveno.smarthouse.view.JoystickView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (cn.melveno.smarthouse.activity.dev.view.SimplePlayView) bindings[2]
            );
        // The root's plain tag is cleared once it has served view lookup, and setRootTag then
        // stores this binding on the root so it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit, 0x1, because there are no variables that would need other bits;
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending: a fresh binding holds 0x1 and returns true, and after
     * executeBindings it holds 0 and returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every id is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields there is nothing to react to, so no rebind is ever requested from
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so the pass only clears the flags. It uses the same
     * monitor as invalidateAll and hasPendingBindings, so the 64-bit write is never seen
     * half-done.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
