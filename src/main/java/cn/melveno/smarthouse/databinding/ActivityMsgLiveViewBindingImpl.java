/*
 * Finds the activity_msg_live_view views and hands them to ActivityMsgLiveViewBinding, and tracks
 * whether a binding pass is still owed. The public constructor asks mapBindings for a twenty-slot
 * array, with the root LinearLayout in slot 0 and nineteen mapped views after it. The private
 * constructor casts the slots in the parent's parameter order and then calls invalidateAll. That
 * call sets mDirtyFlags to 0x1 and requests a rebind; executeBindings, the only step that clears
 * the flag, changes no view.
 */
package cn.melveno.smarthouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;

/**
 * Concrete binding for activity_msg_live_view. The layout has no variables or expressions, so it only
 * finds the views and tracks the dirty flag.
 */
public class ActivityMsgLiveViewBindingImpl extends ActivityMsgLiveViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order below and run from 1 to 19. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.rlRoot, 3);
        sViewsWithIds.put(R.id.textureView, 4);
        sViewsWithIds.put(R.id.llRetry, 5);
        sViewsWithIds.put(R.id.loadBar, 6);
        sViewsWithIds.put(R.id.ll_texture, 7);
        sViewsWithIds.put(R.id.btn_live_audios, 8);
        sViewsWithIds.put(R.id.img_audios, 9);
        sViewsWithIds.put(R.id.btnConfigs, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.btn_live_audio, 12);
        sViewsWithIds.put(R.id.imgAudio, 13);
        sViewsWithIds.put(R.id.btn_cut, 14);
        sViewsWithIds.put(R.id.btn_video, 15);
        sViewsWithIds.put(R.id.btnConfig, 16);
        sViewsWithIds.put(R.id.tv_live_name, 17);
        sViewsWithIds.put(R.id.tv_live_type, 18);
        sViewsWithIds.put(R.id.tv_live_time, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsgLiveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the nineteen mapped ids. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMsgLiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order and slot order differ. btnConfig is first and receives slot 16. The last
        // three arguments are slots 17, 19 and 18, so tvLiveName gets tv_live_name, tvLiveTime
        // gets tv_live_time and tvLiveType gets tv_live_type. Swapping two same-typed indices here
        // compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.SeekBar) bindings[11]
            , (android.view.SurfaceView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // The root is kept only in this private field; the parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, after its previous tag has been cleared, so it
        // can be looked up from the view.
        setRootTag(root);
        // Must come after every field has been set, because it can schedule a pass on this
        // instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier value is replaced by the single dirty bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending pass, which will run executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId even though no variable exists to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observer is registered, so the answer is always no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
