/*
 * Exposes the device time layout's three id-bearing views as final fields (a reset TextView, a
 * back ImageView and the bar LinearLayout), with static inflate and bind entry points. Overloads
 * without a component add DataBindingUtil's default component. The others pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which produce the concrete subclass
 * that fills the fields.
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
 * Holds the id-bearing views of activity_dev_time, looked up once at bind time.
 */
public abstract class ActivityDevTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTimeReset;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * Only a subclass calls this, passing views it has already found.
   */
  protected ActivityDevTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTimeReset, ImageView imgBack, LinearLayout llBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimeReset = btnTimeReset;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
  }

  @NonNull
  public static ActivityDevTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type.
    return ViewDataBinding.<ActivityDevTimeBinding>inflateInternal(inflater, R.layout.activity_dev_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root.
    return ViewDataBinding.<ActivityDevTimeBinding>inflateInternal(inflater, R.layout.activity_dev_time, null, false, component);
  }

  @NonNull
  public static ActivityDevTimeBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_dev_time.
    return (ActivityDevTimeBinding)bind(component, view, R.layout.activity_dev_time);
  }
}
