package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id'd views of activity_my_live_record: content frame, back image and toolbar.
 */
public abstract class ActivityMyLiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Views arrive positionally in the order flContent, imgBack, toolBar. _localFieldCount counts
   * observed fields, and the subclass passes 0.
   */
  protected ActivityMyLiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView imgBack, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.imgBack = imgBack;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMyLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavies same as {@link #inflate(LayoutInflater)}.
   * 
   * @param inflater
   *          The LayoutInflater used to inflate the View.
   * 
   * @param component
   *          The DataBindingComponent to use with the View.
   * 
   * @return The ActivityMyLiveRecordBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so root layout params are not applied until the
    // caller adds the view.
    return ViewDataBinding.<ActivityMyLiveRecordBinding>inflateInternal(inflater, R.layout.activity_my_live_record, null, false, component);
  }

  @NonNull
  public static ActivityMyLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavies same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * 
   * @param inflater
   *          The LayoutInflater used to inflate the View.
   * 
   * @param root
   *          The root of the View.
   * 
   * @param attachToRoot
   *          Whether to attach the View to the root.
   * 
   * @param component
   *          The DataBindingComponent to use with the View.
   * 
   * @return The ActivityMyLiveRecordBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLiveRecordBinding>inflateInternal(inflater, R.layout.activity_my_live_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLiveRecordBinding bind(@NonNull View view) {
    // Same default-component fallback as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same as {@link #bind(View)}.
   * 
   * @param view
   *          The View for which the binding is created
   * @param component
   *          The DataBindingComponent to use.
   * 
   * @return The ActivityMyLiveRecordBinding for the View, with data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyLiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_my_live_record layout, or the result is not
    // this type and the cast fails.
    return (ActivityMyLiveRecordBinding)bind(component, view, R.layout.activity_my_live_record);
  }
}
