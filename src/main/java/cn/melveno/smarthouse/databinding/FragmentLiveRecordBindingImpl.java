/*
 * Concrete binding for fragment_live_record. A static table gives each view id a slot, mapBindings
 * walks the inflated tree once to fill those slots, and the constructor casts each slot into the
 * parent's name-sorted parameter order. After that, the binding only toggles a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, since the layout has no expressions or variables.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

public class FragmentLiveRecordBindingImpl extends FragmentLiveRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are array slots. Slot 0 is left for the root, so the 32
        // id'd views take 1 to 32. The field names differ in form from some ids: tv_IndicateTime
        // becomes tvIndicateTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_live_content, 1);
        sViewsWithIds.put(R.id.rlRoot, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.ll_texture_portrait, 4);
        sViewsWithIds.put(R.id.btn_live_audio, 5);
        sViewsWithIds.put(R.id.audio_img, 6);
        sViewsWithIds.put(R.id.btnSpeed, 7);
        sViewsWithIds.put(R.id.img_speed, 8);
        sViewsWithIds.put(R.id.btnConfig, 9);
        sViewsWithIds.put(R.id.ll_texture, 10);
        sViewsWithIds.put(R.id.btn_live_audios, 11);
        sViewsWithIds.put(R.id.audio_img_s, 12);
        sViewsWithIds.put(R.id.btnSpeeds, 13);
        sViewsWithIds.put(R.id.img_speed_s, 14);
        sViewsWithIds.put(R.id.btnConfigs, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.ll_select_msg, 17);
        sViewsWithIds.put(R.id.ll_select_type, 18);
        sViewsWithIds.put(R.id.tv_select_type_text, 19);
        sViewsWithIds.put(R.id.recycler_view_time, 20);
        sViewsWithIds.put(R.id.select_time, 21);
        sViewsWithIds.put(R.id.recyclerTimeScaleView, 22);
        sViewsWithIds.put(R.id.tv_IndicateTime, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.ll_take_photo, 26);
        sViewsWithIds.put(R.id.ll_cloud_cut, 27);
        sViewsWithIds.put(R.id.ll_play_download, 28);
        sViewsWithIds.put(R.id.ll_play_delete, 29);
        sViewsWithIds.put(R.id.llError, 30);
        sViewsWithIds.put(R.id.net_again, 31);
        sViewsWithIds.put(R.id.loadBar, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLiveRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: 32 id'd views plus the root in slot 0. The size, this table and
        // the casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's sorted order, not slot order. For example, audioImg, the first
        // field, reads slot 6, and llLiveContent, the sixteenth, reads slot 1. A slot whose view
        // is of another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (cn.melveno.smarthouse.view.timescale.view.TimeScaleRecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        // The root in slot 0 is a FrameLayout of its own, distinct from rlRoot in slot 2.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // later lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a first binding pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, which hasPendingBindings and
        // executeBindings also hold when they touch it.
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
        // No variables exist for this layout. Nothing is kept, and the call returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is watched and nothing here
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flags is the whole pass, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
