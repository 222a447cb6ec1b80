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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the id'd views of activity_my_live: content frame, back image, tab indicator and toolbar.
 */
public abstract class ActivityMyLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Views must arrive in this order: flContent, imgBack, tab, toolBar. The subclass passes them
   * positionally from its bindings array, and _localFieldCount is 0 there.
   */
  protected ActivityMyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView imgBack, MagicIndicator tab, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.imgBack = imgBack;
    this.tab = tab;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return The ActivityMyLiveBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element's layout params are ignored until the view is
    // added to a container.
    return ViewDataBinding.<ActivityMyLiveBinding>inflateInternal(inflater, R.layout.activity_my_live, null, false, component);
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true, the inflated
    // view joins root.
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
   * @return The ActivityMyLiveBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLiveBinding>inflateInternal(inflater, R.layout.activity_my_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLiveBinding bind(@NonNull View view) {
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
   * @return The ActivityMyLiveBinding for the View, with data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_my_live layout, or the result is another type
    // and the cast fails.
    return (ActivityMyLiveBinding)bind(component, view, R.layout.activity_my_live);
  }
}
