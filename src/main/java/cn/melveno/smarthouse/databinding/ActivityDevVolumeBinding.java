/*
 * Exposes the eight id-bearing views of activity_dev_volume as public final fields, set once in
 * the constructor, and offers static factories that either inflate that layout or attach to a tree
 * already inflated from it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_dev_volume and casts the result to this type. The overloads without a
 * component take DataBindingUtil's default, so callers normally use those.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_dev_volume, looked up once at bind time.
 */
public abstract class ActivityDevVolumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKeep;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeTip;

  /**
   * _localFieldCount is the number of observable objects the binding tracks, and the concrete
   * subclass passes 0; each view must arrive in the parameter position of its field.
   */
  protected ActivityDevVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKeep, ImageView imgBack, LinearLayout llBarLayout, LinearLayout llVolume,
      SeekBar sbVolume, TextView title, TextView tvVolume, TextView tvVolumeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.llVolume = llVolume;
    this.sbVolume = sbVolume;
    this.title = title;
    this.tvVolume = tvVolume;
    this.tvVolumeTip = tvVolumeTip;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated top view; with true
   * the new tree is also added to root.
   */
  @NonNull
  public static ActivityDevVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevVolumeBinding>inflateInternal(inflater, R.layout.activity_dev_volume, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityDevVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevVolumeBinding>inflateInternal(inflater, R.layout.activity_dev_volume, null, false, component);
  }

  /**
   * Reuses an existing tree instead of inflating; view must be the root of an inflated
   * activity_dev_volume layout, and the fields then point at views inside it.
   */
  @NonNull
  public static ActivityDevVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevVolumeBinding)bind(component, view, R.layout.activity_dev_volume);
  }
}
