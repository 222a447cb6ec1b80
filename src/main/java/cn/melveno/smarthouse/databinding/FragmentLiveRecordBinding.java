/*
 * Holds typed references to the 32 id'd views of the fragment_live_record layout and provides
 * static factories that inflate that layout or attach to an already inflated root. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout resource to ViewDataBinding. Several views come in
 * pairs whose names differ only by a trailing s or S. These are distinct views with distinct ids,
 * so code that changes one of a pair leaves the other untouched. All fields are final and set once
 * by the constructor.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.timescale.view.TimeScaleRecyclerView;

public abstract class FragmentLiveRecordBinding extends ViewDataBinding {
  /**
   * Paired with audioImgS: two separate ImageViews, each needing its own updates.
   */
  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ImageView audioImgS;

  @NonNull
  public final LinearLayout btnConfig;

  /**
   * Separate from btnConfig. A listener set on one of them does not reach the other.
   */
  @NonNull
  public final LinearLayout btnConfigs;

  @NonNull
  public final LinearLayout btnLiveAudio;

  @NonNull
  public final LinearLayout btnLiveAudios;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final LinearLayout btnSpeeds;

  /**
   * flContent and rlRoot are both FrameLayouts, and neither is the root of the inflated tree,
   * which is held apart from these fields.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgSpeedS;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCloudCut;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLiveContent;

  @NonNull
  public final LinearLayout llPlayDelete;

  @NonNull
  public final LinearLayout llPlayDownload;

  @NonNull
  public final LinearLayout llSelectMsg;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final LinearLayout llTexture;

  @NonNull
  public final LinearLayout llTexturePortrait;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final TextView netAgain;

  /**
   * Typed as the project's TimeScaleRecyclerView, so the view with this id in the layout must be
   * of that class or building the binding fails on the cast.
   */
  @NonNull
  public final TimeScaleRecyclerView recyclerTimeScaleView;

  /**
   * Three distinct recycler views exist here (recyclerTimeScaleView, recyclerView and
   * recyclerViewTime). Each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  /**
   * Despite sharing a type with flContent, this is a different view with its own id.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final TextView tvIndicateTime;

  @NonNull
  public final TextView tvSelectTypeText;

  /**
   * The 32 view parameters are sorted by name, not by layout position, and each is assigned to the
   * field of the same name. The subclass maps layout slots onto this order, so adding a view means
   * inserting it at its sorted position here and in that mapping.
   */
  protected FragmentLiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioImg, ImageView audioImgS, LinearLayout btnConfig, LinearLayout btnConfigs,
      LinearLayout btnLiveAudio, LinearLayout btnLiveAudios, LinearLayout btnSpeed,
      LinearLayout btnSpeeds, FrameLayout flContent, ImageView imgSpeed, ImageView imgSpeedS,
      LinearLayout llBottom, LinearLayout llCloudCut, LinearLayout llContent, LinearLayout llError,
      LinearLayout llLiveContent, LinearLayout llPlayDelete, LinearLayout llPlayDownload,
      LinearLayout llSelectMsg, LinearLayout llSelectType, LinearLayout llTakePhoto,
      LinearLayout llTexture, LinearLayout llTexturePortrait, ProgressBar loadBar, TextView netAgain,
      TimeScaleRecyclerView recyclerTimeScaleView, RecyclerView recyclerView,
      RecyclerView recyclerViewTime, FrameLayout rlRoot, LinearLayout selectTime,
      TextView tvIndicateTime, TextView tvSelectTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImg = audioImg;
    this.audioImgS = audioImgS;
    this.btnConfig = btnConfig;
    this.btnConfigs = btnConfigs;
    this.btnLiveAudio = btnLiveAudio;
    this.btnLiveAudios = btnLiveAudios;
    this.btnSpeed = btnSpeed;
    this.btnSpeeds = btnSpeeds;
    this.flContent = flContent;
    this.imgSpeed = imgSpeed;
    this.imgSpeedS = imgSpeedS;
    this.llBottom = llBottom;
    this.llCloudCut = llCloudCut;
    this.llContent = llContent;
    this.llError = llError;
    this.llLiveContent = llLiveContent;
    this.llPlayDelete = llPlayDelete;
    this.llPlayDownload = llPlayDownload;
    this.llSelectMsg = llSelectMsg;
    this.llSelectType = llSelectType;
    this.llTakePhoto = llTakePhoto;
    this.llTexture = llTexture;
    this.llTexturePortrait = llTexturePortrait;
    this.loadBar = loadBar;
    this.netAgain = netAgain;
    this.recyclerTimeScaleView = recyclerTimeScaleView;
    this.recyclerView = recyclerView;
    this.recyclerViewTime = recyclerViewTime;
    this.rlRoot = rlRoot;
    this.selectTime = selectTime;
    this.tvIndicateTime = tvIndicateTime;
    this.tvSelectTypeText = tvSelectTypeText;
  }

  @NonNull
  public static FragmentLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view
    // as a child, as with LayoutInflater.
    return ViewDataBinding.<FragmentLiveRecordBinding>inflateInternal(inflater, R.layout.fragment_live_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container and the XML's
    // top-level layout params apply only then.
    return ViewDataBinding.<FragmentLiveRecordBinding>inflateInternal(inflater, R.layout.fragment_live_record, null, false, component);
  }

  /**
   * Uses the default component. The view passed in must be the root of a fragment_live_record
   * hierarchy for the cast in the overload below to hold.
   */
  public static FragmentLiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type.
    return (FragmentLiveRecordBinding)bind(component, view, R.layout.fragment_live_record);
  }
}
