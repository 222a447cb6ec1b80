/*
 * Typed view holder for the activity_add_detail layout. Fifteen public fields give direct access
 * to its views with ids, assigned once in the constructor. The static inflate and bind methods
 * either inflate that layout or wrap an existing root view. There are no data variables, so
 * screens set text and images on these fields themselves.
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
 * Holds the id-bearing views of activity_add_detail, looked up once at bind time.
 */
public abstract class ActivityAddDetailBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, matching the view type in the layout, even though its name suggests a
   * button.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDevType;

  @NonNull
  public final ImageView imgKeFu;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llTag3;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final LinearLayout topLl2;

  @NonNull
  public final TextView topTv2S;

  @NonNull
  public final TextView topTv3;

  @NonNull
  public final TextView topTv4;

  @NonNull
  public final TextView tvDevTip;

  @NonNull
  public final TextView tvDevType;

  /**
   * Takes fifteen view parameters in alphabetical field order. A subclass that swaps two arguments
   * of the same type still compiles but binds the wrong view.
   */
  protected ActivityAddDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, ImageView imgBack, ImageView imgDevType, ImageView imgKeFu,
      LinearLayout llBarLayout, LinearLayout llTag3, TextView tag1, TextView tag2, TextView tag3,
      LinearLayout topLl2, TextView topTv2S, TextView topTv3, TextView topTv4, TextView tvDevTip,
      TextView tvDevType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imgBack = imgBack;
    this.imgDevType = imgDevType;
    this.imgKeFu = imgKeFu;
    this.llBarLayout = llBarLayout;
    this.llTag3 = llTag3;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.topLl2 = topLl2;
    this.topTv2S = topTv2S;
    this.topTv3 = topTv3;
    this.topTv4 = topTv4;
    this.tvDevTip = tvDevTip;
    this.tvDevType = tvDevType;
  }

  @NonNull
  public static ActivityAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class registered for R.layout.activity_add_detail, cast to this type.
    return ViewDataBinding.<ActivityAddDetailBinding>inflateInternal(inflater, R.layout.activity_add_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityAddDetailBinding>inflateInternal(inflater, R.layout.activity_add_detail, null, false, component);
  }

  @NonNull
  public static ActivityAddDetailBinding bind(@NonNull View view) {
    // The view must be the root of an activity_add_detail inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type, while the object actually built is the concrete binding
    // class for this layout.
    return (ActivityAddDetailBinding)bind(component, view, R.layout.activity_add_detail);
  }
}
