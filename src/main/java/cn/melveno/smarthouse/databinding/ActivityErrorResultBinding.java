/*
 * Holds typed references to the five id-bearing views of activity_error_result, the TextViews
 * tvAgainAdd, tvHint1 and tvHint2 plus imgBack and llBarLayout, all final and assigned once. The
 * static inflate and bind overloads forward to the library with R.layout.activity_error_result and
 * cast the result, while the subclass supplies the views to the protected constructor. Callers
 * with no DataBindingComponent use the overloads that fetch DataBindingUtil's default.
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
 * Holds the id-bearing views of activity_error_result, looked up once at bind time.
 */
public abstract class ActivityErrorResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * A TextView filled from id tvAgainAdd; the binding sets no listener on it, so any click
   * handling comes from the caller.
   */
  @NonNull
  public final TextView tvAgainAdd;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * The subclass passes 0 for _localFieldCount because this binding observes no fields; the view
   * parameters must keep this order.
   */
  protected ActivityErrorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, TextView tvAgainAdd, TextView tvHint1,
      TextView tvHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.tvAgainAdd = tvAgainAdd;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @NonNull
  public static ActivityErrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorResultBinding>inflateInternal(inflater, R.layout.activity_error_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the top view's layout params come from whatever container it is
   * later added to.
   */
  @Deprecated
  @NonNull
  public static ActivityErrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorResultBinding>inflateInternal(inflater, R.layout.activity_error_result, null, false, component);
  }

  @NonNull
  public static ActivityErrorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErrorResultBinding)bind(component, view, R.layout.activity_error_result);
  }
}
