/*
 * Gives the activity_dev_intelligent screen typed access to its seven id-bearing views: three
 * LinearLayout rows, their TextViews, the back image and the bar layout. The static inflate
 * methods create the view tree and binding together through ViewDataBinding.inflateInternal with
 * R.layout.activity_dev_intelligent. The static bind methods attach to a tree that is already
 * inflated. Every overload without a component argument first reads
 * DataBindingUtil.getDefaultComponent and then calls the overload that takes one.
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
 * Holds the id-bearing views of activity_dev_intelligent, looked up once at bind time.
 */
public abstract class ActivityDevIntelligentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * llIntelligentArea, llIntelligentLight and llIntelligentSensitivity are LinearLayout
   * containers, and the tv fields are separate TextViews.
   */
  @NonNull
  public final LinearLayout llIntelligentArea;

  @NonNull
  public final LinearLayout llIntelligentLight;

  @NonNull
  public final LinearLayout llIntelligentSensitivity;

  @NonNull
  public final TextView tvIntelligentArea;

  @NonNull
  public final TextView tvIntelligentSensitivity;

  /**
   * The order here is alphabetical: imgBack, then llBarLayout, then the three rows, then the two
   * TextViews. A subclass passing views in layout order would put them in the wrong fields.
   */
  protected ActivityDevIntelligentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, LinearLayout llIntelligentArea,
      LinearLayout llIntelligentLight, LinearLayout llIntelligentSensitivity,
      TextView tvIntelligentArea, TextView tvIntelligentSensitivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.llIntelligentArea = llIntelligentArea;
    this.llIntelligentLight = llIntelligentLight;
    this.llIntelligentSensitivity = llIntelligentSensitivity;
    this.tvIntelligentArea = tvIntelligentArea;
    this.tvIntelligentSensitivity = tvIntelligentSensitivity;
  }

  @NonNull
  public static ActivityDevIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root at once; with it false, root may be null and is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevIntelligentBinding>inflateInternal(inflater, R.layout.activity_dev_intelligent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityDevIntelligentBinding>inflateInternal(inflater, R.layout.activity_dev_intelligent, null, false, component);
  }

  @NonNull
  public static ActivityDevIntelligentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevIntelligentBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves the binding for R.layout.activity_dev_intelligent on the view and casts it to
    // this type.
    return (ActivityDevIntelligentBinding)bind(component, view, R.layout.activity_dev_intelligent);
  }
}
