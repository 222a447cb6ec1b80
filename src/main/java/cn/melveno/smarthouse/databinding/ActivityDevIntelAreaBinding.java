/*
 * Exposes the views of the activity_dev_intel_area layout as public final fields, so a screen
 * reaches them without repeated lookups. An instance comes from inflating the layout with an
 * inflate overload or from wrapping an already inflated view with bind. Both routes end in
 * ViewDataBinding, which resolves the layout id to the concrete binding that fills these fields.
 * The overloads without a component argument fetch the default binding component and delegate to
 * the ones that take it.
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
import cn.melveno.smarthouse.view.PointInPathView;

/**
 * Holds the id-bearing views of activity_dev_intel_area, looked up once at bind time.
 */
public abstract class ActivityDevIntelAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final PointInPathView pipv;

  @NonNull
  public final TextView tvKeep;

  /**
   * The views arrive already found and cast, in alphabetical field order rather than layout order.
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected ActivityDevIntelAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgPic, ImageView ivClear, ImageView ivSelectAll,
      LinearLayout llBarLayout, PointInPathView pipv, TextView tvKeep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgPic = imgPic;
    this.ivClear = ivClear;
    this.ivSelectAll = ivSelectAll;
    this.llBarLayout = llBarLayout;
    this.pipv = pipv;
    this.tvKeep = tvKeep;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, which may be
   * null, only lends its layout parameters.
   */
  @NonNull
  public static ActivityDevIntelAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevIntelAreaBinding>inflateInternal(inflater, R.layout.activity_dev_intel_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevIntelAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout parameters
    // from the XML are not applied.
    return ViewDataBinding.<ActivityDevIntelAreaBinding>inflateInternal(inflater, R.layout.activity_dev_intel_area, null, false, component);
  }

  @NonNull
  public static ActivityDevIntelAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id on the given view, and the cast relies
    // on that id mapping to this class.
    return (ActivityDevIntelAreaBinding)bind(component, view, R.layout.activity_dev_intel_area);
  }
}
