/*
 * Exposes the nineteen id-bearing views of activity_msg_live_view as public final fields,
 * including a SurfaceView, a SeekBar, a ProgressBar, an androidx Toolbar and several LinearLayout
 * buttons. Instances come from the static inflate and bind factories. The inflate factories call
 * ViewDataBinding.inflateInternal and the bind factories call ViewDataBinding.bind, both with
 * R.layout.activity_msg_live_view. The overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns each parameter to the
 * field of the same name, so a subclass must locate and cast every view before calling it.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_msg_live_view, looked up once at bind time.
 */
public abstract class ActivityMsgLiveViewBinding extends ViewDataBinding {
  /**
   * The fields are grouped as pairs such as btnConfig and btnConfigs, and imgAudio and imgAudios.
   * Each one is a separate view with its own id.
   */
  @NonNull
  public final LinearLayout btnConfig;

  @NonNull
  public final LinearLayout btnConfigs;

  @NonNull
  public final LinearLayout btnCut;

  @NonNull
  public final LinearLayout btnLiveAudio;

  @NonNull
  public final LinearLayout btnLiveAudios;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgAudios;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llTexture;

  @NonNull
  public final ProgressBar loadBar;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout for construction to
   * succeed.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Typed as SurfaceView, so callers get the SurfaceView API through this field.
   */
  @NonNull
  public final SurfaceView textureView;

  /**
   * This is androidx.appcompat's Toolbar, not android.widget.Toolbar, and the subclass cast must
   * use the same class.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveType;

  /**
   * The nineteen view parameters appear in the same order as the fields. A subclass has to follow
   * this order, because several parameters share a type and the compiler cannot catch a swap
   * between two LinearLayouts or two TextViews.
   */
  protected ActivityMsgLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnConfig, LinearLayout btnConfigs, LinearLayout btnCut,
      LinearLayout btnLiveAudio, LinearLayout btnLiveAudios, LinearLayout btnVideo,
      ImageView imgAudio, ImageView imgAudios, ImageView imgBack, LinearLayout llRetry,
      LinearLayout llTexture, ProgressBar loadBar, FrameLayout rlRoot, SeekBar seekBar,
      SurfaceView textureView, Toolbar toolBar, TextView tvLiveName, TextView tvLiveTime,
      TextView tvLiveType) {
    // Passes the local field count through to ViewDataBinding, which sizes its observer tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfig = btnConfig;
    this.btnConfigs = btnConfigs;
    this.btnCut = btnCut;
    this.btnLiveAudio = btnLiveAudio;
    this.btnLiveAudios = btnLiveAudios;
    this.btnVideo = btnVideo;
    this.imgAudio = imgAudio;
    this.imgAudios = imgAudios;
    this.imgBack = imgBack;
    this.llRetry = llRetry;
    this.llTexture = llTexture;
    this.loadBar = loadBar;
    this.rlRoot = rlRoot;
    this.seekBar = seekBar;
    this.textureView = textureView;
    this.toolBar = toolBar;
    this.tvLiveName = tvLiveName;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveType = tvLiveType;
  }

  @NonNull
  public static ActivityMsgLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument entry point: it adds the default component and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root is used only to resolve the layout parameters of
    // the inflated root.
    return ViewDataBinding.<ActivityMsgLiveViewBinding>inflateInternal(inflater, R.layout.activity_msg_live_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument entry point: it adds the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityMsgLiveViewBinding>inflateInternal(inflater, R.layout.activity_msg_live_view, null, false, component);
  }

  @NonNull
  public static ActivityMsgLiveViewBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgLiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_msg_live_view selects the binding built for this view. The result
    // is cast to this type.
    return (ActivityMsgLiveViewBinding)bind(component, view, R.layout.activity_msg_live_view);
  }
}
