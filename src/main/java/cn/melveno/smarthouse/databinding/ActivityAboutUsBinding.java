/*
 * Typed view holder for the about-us layout. Each public field is one view with an id, passed in
 * by the concrete binding's constructor. The static inflate and bind methods either inflate that
 * layout or wrap an existing root view.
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
import cn.melveno.smarthouse.view.component.ArrowView;

/**
 * Holds the id-bearing views of activity_about_us, looked up once at bind time.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Fields take the camel-case form of the view ids; for example, about_clean becomes aboutClean.
   */
  @NonNull
  public final ArrowView aboutClean;

  @NonNull
  public final ArrowView aboutUpdate;

  @NonNull
  public final ArrowView aboutUrl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvVersionName;

  /**
   * _localFieldCount is the number of observable fields the layout watches. The concrete class
   * passes 0.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowView aboutClean, ArrowView aboutUpdate, ArrowView aboutUrl, ImageView imgBack,
      LinearLayout llBarLayout, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutClean = aboutClean;
    this.aboutUpdate = aboutUpdate;
    this.aboutUrl = aboutUrl;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding class registered for it.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_about_us inflation.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
