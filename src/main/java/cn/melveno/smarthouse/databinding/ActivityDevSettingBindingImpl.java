/*
 * Creates the concrete binding for activity_dev_setting. mapBindings walks the inflated tree once
 * and stores every view whose id appears in sViewsWithIds into that numbered slot of a 44-element
 * array. The private constructor then casts each slot into the matching parent field. No variables
 * or expressions are handled, so the only state is the dirty flag, guarded by this object's lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings just clears it.
 */
package cn.melveno.smarthouse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

public class ActivityDevSettingBindingImpl extends ActivityDevSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots are numbered 1 to 43
        // with no gaps or repeats, and slot 0 is left for the top LinearLayout, which has no entry
        // here. A new view needs a fresh slot number, and the count passed to mapBindings must
        // rise with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBarLayout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.rl_device, 3);
        sViewsWithIds.put(R.id.img_dev_type, 4);
        sViewsWithIds.put(R.id.tv_dev_name, 5);
        sViewsWithIds.put(R.id.tv_dev_id, 6);
        sViewsWithIds.put(R.id.iv_right_pic, 7);
        sViewsWithIds.put(R.id.llSetUpdate, 8);
        sViewsWithIds.put(R.id.param_name, 9);
        sViewsWithIds.put(R.id.update_version, 10);
        sViewsWithIds.put(R.id.update_has, 11);
        sViewsWithIds.put(R.id.llSetCloud, 12);
        sViewsWithIds.put(R.id.llSetShare, 13);
        sViewsWithIds.put(R.id.llSetAlbum, 14);
        sViewsWithIds.put(R.id.llSetPush, 15);
        sViewsWithIds.put(R.id.switch_push, 16);
        sViewsWithIds.put(R.id.llSetElc, 17);
        sViewsWithIds.put(R.id.llSetNight, 18);
        sViewsWithIds.put(R.id.llSetVolume, 19);
        sViewsWithIds.put(R.id.llSetMotion, 20);
        sViewsWithIds.put(R.id.llSetVoiceDetection, 21);
        sViewsWithIds.put(R.id.llSetDetection, 22);
        sViewsWithIds.put(R.id.switch_Objsmd, 23);
        sViewsWithIds.put(R.id.switchBellNotice, 24);
        sViewsWithIds.put(R.id.switch_set_smd, 25);
        sViewsWithIds.put(R.id.switchCamera, 26);
        sViewsWithIds.put(R.id.switchInfrared, 27);
        sViewsWithIds.put(R.id.switchBellAlarm, 28);
        sViewsWithIds.put(R.id.ll_low_power, 29);
        sViewsWithIds.put(R.id.switchLowPower, 30);
        sViewsWithIds.put(R.id.tvLowPower, 31);
        sViewsWithIds.put(R.id.switchIndicator, 32);
        sViewsWithIds.put(R.id.switchRotate, 33);
        sViewsWithIds.put(R.id.switchCanMic, 34);
        sViewsWithIds.put(R.id.switchCameraAll, 35);
        sViewsWithIds.put(R.id.llSetTime, 36);
        sViewsWithIds.put(R.id.llSetWifi, 37);
        sViewsWithIds.put(R.id.llSetReceiver, 38);
        sViewsWithIds.put(R.id.llSetReset, 39);
        sViewsWithIds.put(R.id.btnDelete, 40);
        sViewsWithIds.put(R.id.llError, 41);
        sViewsWithIds.put(R.id.net_again, 42);
        sViewsWithIds.put(R.id.loadBar, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one more than the highest slot, 43, because slot 0 holds the top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityDevSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so each cast
        // picks its slot by id. For example, btnDelete comes first and reads slot 40 because
        // btnDelete was mapped to 40, and switchPush reads slot 16 from switch_push. A wrong index
        // still compiles, since every slot is an Object. It then fails at run time with a
        // ClassCastException or binds the wrong view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[14]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[12]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[22]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[17]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[20]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[18]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[15]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[38]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[39]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[13]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[36]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[21]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[19]
            , (cn.melveno.smarthouse.view.component.ArrowView) bindings[37]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[28]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[24]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[26]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[35]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[34]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[32]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[27]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[30]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[23]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[16]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[33]
            , (cn.melveno.smarthouse.view.component.SwitchView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marks the top view as a layout root; setRootTag then stores this
        // binding on the root so later lookups of the root return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // use to read or reset it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending; once executeBindings resets it to 0, this returns
        // false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, the value is discarded and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since no binding expressions exist to copy into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
