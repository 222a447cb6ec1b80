/*
 * Wraps the activity_dev_intel_sen layout in a binding whose public fields are its four id-bearing
 * views, among them mlvSen of type MotionLevelView. The inflate overloads turn the layout id into
 * a new view tree plus binding through ViewDataBinding.inflateInternal. bind instead attaches to a
 * tree that already exists. The component-free overloads substitute DataBindingUtil's default
 * component before delegating.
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
import cn.melveno.smarthouse.view.component.MotionLevelView;

/**
 * Holds the id-bearing views of activity_dev_intel_sen, looked up once at bind time.
 */
public abstract class ActivityDevIntelSenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * Declared with its own view type, so callers use mlvSen without a cast.
   */
  @NonNull
  public final MotionLevelView mlvSen;

  @NonNull
  public final TextView tvKeep;

  /**
   * The parameter order is alphabetical by field name, and a subclass must pass its views in
   * exactly this order.
   */
  protected ActivityDevIntelSenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, MotionLevelView mlvSen, TextView tvKeep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.mlvSen = mlvSen;
    this.tvKeep = tvKeep;
  }

  @NonNull
  public static ActivityDevIntelSenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; if attachToRoot is true, the new tree is added to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelSenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevIntelSenBinding>inflateInternal(inflater, R.layout.activity_dev_intel_sen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevIntelSenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelSenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityDevIntelSenBinding>inflateInternal(inflater, R.layout.activity_dev_intel_sen, null, false, component);
  }

  @NonNull
  public static ActivityDevIntelSenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelSenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.activity_dev_intel_sen resolves to this binding type.
    return (ActivityDevIntelSenBinding)bind(component, view, R.layout.activity_dev_intel_sen);
  }
}
