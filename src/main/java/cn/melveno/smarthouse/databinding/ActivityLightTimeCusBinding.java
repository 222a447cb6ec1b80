/*
 * Exposes the twelve views of activity_light_time_cus as public final fields and offers static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends in
 * ViewDataBinding.bind with the same id. The two-argument forms first fill in DataBindingUtil's
 * default component. The fields are set once, by a constructor that a subclass calls with views it
 * has already found, so callers can read them as soon as any factory returns.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_light_time_cus, looked up once at bind time.
 */
public abstract class ActivityLightTimeCusBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The third argument goes to ViewDataBinding as the count of observed local fields. The views
   * arrive in field-name order, not layout order, so a subclass must pass them in exactly this
   * sequence. The seven CheckBoxes share a type, so a wrong order gives no cast error, only
   * swapped fields.
   */
  protected ActivityLightTimeCusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5, CheckBox cb6,
      CheckBox cb7, ImageView imgBack, LinearLayout llBarLayout, TextView tvEndTime, TextView tvKeep,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.tvEndTime = tvEndTime;
    this.tvKeep = tvKeep;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityLightTimeCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a caller that sets none gets whatever
    // DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightTimeCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightTimeCusBinding>inflateInternal(inflater, R.layout.activity_light_time_cus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightTimeCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightTimeCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityLightTimeCusBinding>inflateInternal(inflater, R.layout.activity_light_time_cus, null, false, component);
  }

  @NonNull
  public static ActivityLightTimeCusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightTimeCusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the cast
    // to this type assumes the view's tree is activity_light_time_cus.
    return (ActivityLightTimeCusBinding)bind(component, view, R.layout.activity_light_time_cus);
  }
}
