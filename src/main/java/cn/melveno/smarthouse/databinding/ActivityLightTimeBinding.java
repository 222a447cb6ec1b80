/*
 * Gives final, typed access to the eleven id-bearing views of activity_light_time: four
 * LinearLayouts itemTime1 to itemTime4, four ImageViews itemTime1Pic to itemTime4Pic, and imgBack,
 * llBarLayout and tvWarnTime. The protected constructor stores what the subclass passes, and the
 * static inflate and bind overloads reach the library with R.layout.activity_light_time, cast the
 * result, and use DataBindingUtil's default component when none is given.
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
 * Holds the id-bearing views of activity_light_time, looked up once at bind time.
 */
public abstract class ActivityLightTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * The numbered items and their Pic views are separate fields, not an array, so code that handles
   * them as a group must name all four.
   */
  @NonNull
  public final LinearLayout itemTime1;

  @NonNull
  public final ImageView itemTime1Pic;

  @NonNull
  public final LinearLayout itemTime2;

  @NonNull
  public final ImageView itemTime2Pic;

  @NonNull
  public final LinearLayout itemTime3;

  @NonNull
  public final ImageView itemTime3Pic;

  @NonNull
  public final LinearLayout itemTime4;

  @NonNull
  public final ImageView itemTime4Pic;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvWarnTime;

  /**
   * Parameters alternate LinearLayout and ImageView for the four numbered items; a subclass that
   * passes two of the same type out of order would put a view under the wrong number without
   * failing a cast.
   */
  protected ActivityLightTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout itemTime1, ImageView itemTime1Pic, LinearLayout itemTime2,
      ImageView itemTime2Pic, LinearLayout itemTime3, ImageView itemTime3Pic, LinearLayout itemTime4,
      ImageView itemTime4Pic, LinearLayout llBarLayout, TextView tvWarnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.itemTime1 = itemTime1;
    this.itemTime1Pic = itemTime1Pic;
    this.itemTime2 = itemTime2;
    this.itemTime2Pic = itemTime2Pic;
    this.itemTime3 = itemTime3;
    this.itemTime3Pic = itemTime3Pic;
    this.itemTime4 = itemTime4;
    this.itemTime4Pic = itemTime4Pic;
    this.llBarLayout = llBarLayout;
    this.tvWarnTime = tvWarnTime;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only given root's layout
   * params.
   */
  @NonNull
  public static ActivityLightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightTimeBinding>inflateInternal(inflater, R.layout.activity_light_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLightTimeBinding>inflateInternal(inflater, R.layout.activity_light_time, null, false, component);
  }

  @NonNull
  public static ActivityLightTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLightTimeBinding)bind(component, view, R.layout.activity_light_time);
  }
}
