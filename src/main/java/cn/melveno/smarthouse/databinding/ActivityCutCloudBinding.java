/*
 * Exposes the views of activity_cut_cloud (one ImageView, one LinearLayout and five TextViews) as
 * typed final fields, and provides static factories that inflate the layout or wrap an inflated
 * tree. The plain inflate and bind calls add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_cut_cloud. The concrete subclass locates each view
 * and passes it to the protected constructor, which fixes the fields for the binding's lifetime.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_cut_cloud, looked up once at bind time.
 */
public abstract class ActivityCutCloudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvCutTop;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Keeps the views handed over by the subclass; the component, root and local field count go
   * straight to ViewDataBinding.
   */
  protected ActivityCutCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, TextView tvCutTop, TextView tvKeep,
      TextView tvLong, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.tvCutTop = tvCutTop;
    this.tvKeep = tvKeep;
    this.tvLong = tvLong;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is true the tree joins root; when it is false, root only lends layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ActivityCutCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCutCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_cut_cloud determines the binding inflateInternal produces, and the type
    // argument fixes the static type returned.
    return ViewDataBinding.<ActivityCutCloudBinding>inflateInternal(inflater, R.layout.activity_cut_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCutCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root view comes back detached and without parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCutCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCutCloudBinding>inflateInternal(inflater, R.layout.activity_cut_cloud, null, false, component);
  }

  @NonNull
  public static ActivityCutCloudBinding bind(@NonNull View view) {
    // Wraps an existing activity_cut_cloud tree rather than inflating another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCutCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for view was built for a different layout, this cast throws
    // ClassCastException.
    return (ActivityCutCloudBinding)bind(component, view, R.layout.activity_cut_cloud);
  }
}
