/*
 * Gives typed, final access to twenty-eight views of activity_cloud_live, including a Toolbar, two
 * FrameLayouts, two RecyclerViews and a TimeScaleRecyclerView. A concrete subclass looks the views
 * up once and passes them to the protected constructor, which stores each in the matching field;
 * after that the references never change. Callers obtain an instance through inflate, which ends
 * in inflateInternal with the activity_cloud_live layout id, or through bind for a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.timescale.view.TimeScaleRecyclerView;

/**
 * Holds the id-bearing views of activity_cloud_live, looked up once at bind time.
 */
public abstract class ActivityCloudLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImg;

  /**
   * audioImgS, btnConfigs, btnLiveAudios, btnSpeeds and imgSpeedS are separate views from the
   * fields without the trailing s. Each has its own id and slot, for instance audio_img in slot 8
   * and audio_img_s in slot 14.
   */
  @NonNull
  public final ImageView audioImgS;

  @NonNull
  public final LinearLayout btnConfig;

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

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgSpeedS;

  @NonNull
  public final LinearLayout llCloudCut;

  @NonNull
  public final LinearLayout llPlayDelete;

  @NonNull
  public final LinearLayout llPlayDownload;

  @NonNull
  public final LinearLayout llTakePhoto;

  /**
   * llTexture and llTexturePortrait are distinct layouts, in slots 12 and 6.
   */
  @NonNull
  public final LinearLayout llTexture;

  @NonNull
  public final LinearLayout llTexturePortrait;

  /**
   * Declared as the app's TimeScaleRecyclerView rather than a plain RecyclerView, so the layout
   * must use that class for this id or the cast in the concrete constructor throws.
   */
  @NonNull
  public final TimeScaleRecyclerView recyclerTimeScaleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final LinearLayout selectType;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx.appcompat Toolbar; a framework android.widget.Toolbar in the layout would
   * fail the cast.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvIndicateTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * The twenty-eight view parameters follow field declaration order, which is alphabetical by
   * field name rather than by slot number.
   */
  protected ActivityCloudLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioImg, ImageView audioImgS, LinearLayout btnConfig, LinearLayout btnConfigs,
      LinearLayout btnLiveAudio, LinearLayout btnLiveAudios, LinearLayout btnSpeed,
      LinearLayout btnSpeeds, FrameLayout flContent, ImageView imgBack, ImageView imgSpeed,
      ImageView imgSpeedS, LinearLayout llCloudCut, LinearLayout llPlayDelete,
      LinearLayout llPlayDownload, LinearLayout llTakePhoto, LinearLayout llTexture,
      LinearLayout llTexturePortrait, TimeScaleRecyclerView recyclerTimeScaleView,
      RecyclerView recyclerView, FrameLayout rlRoot, LinearLayout selectTime,
      LinearLayout selectType, TextView title, Toolbar toolBar, TextView tvIndicateTime,
      TextView tvTime, TextView tvTotal) {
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
    this.imgBack = imgBack;
    this.imgSpeed = imgSpeed;
    this.imgSpeedS = imgSpeedS;
    this.llCloudCut = llCloudCut;
    this.llPlayDelete = llPlayDelete;
    this.llPlayDownload = llPlayDownload;
    this.llTakePhoto = llTakePhoto;
    this.llTexture = llTexture;
    this.llTexturePortrait = llTexturePortrait;
    this.recyclerTimeScaleView = recyclerTimeScaleView;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.selectTime = selectTime;
    this.selectType = selectType;
    this.title = title;
    this.toolBar = toolBar;
    this.tvIndicateTime = tvIndicateTime;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityCloudLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudLiveBinding>inflateInternal(inflater, R.layout.activity_cloud_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityCloudLiveBinding>inflateInternal(inflater, R.layout.activity_cloud_live, null, false, component);
  }

  @NonNull
  public static ActivityCloudLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cloud_live layout; the result is cast to
    // this type.
    return (ActivityCloudLiveBinding)bind(component, view, R.layout.activity_cloud_live);
  }
}
