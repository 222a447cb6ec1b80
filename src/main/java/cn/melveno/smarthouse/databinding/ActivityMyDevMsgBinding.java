package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Exposes the single id'd view of activity_my_dev_msg, the content frame.
 */
public abstract class ActivityMyDevMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0. flContent is passed
   * positionally from bindings slot 1.
   */
  protected ActivityMyDevMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityMyDevMsgBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return The ActivityMyDevMsgBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDevMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element's layout params stay unapplied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ActivityMyDevMsgBinding>inflateInternal(inflater, R.layout.activity_my_dev_msg, null, false, component);
  }

  @NonNull
  public static ActivityMyDevMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through. With attachToRoot true, the inflated view is
    // added to root.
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
   * @return The ActivityMyDevMsgBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDevMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDevMsgBinding>inflateInternal(inflater, R.layout.activity_my_dev_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDevMsgBinding bind(@NonNull View view) {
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
   * @return The ActivityMyDevMsgBinding for the View, with data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDevMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_my_dev_msg layout, or the returned binding is
    // not this type and the cast fails.
    return (ActivityMyDevMsgBinding)bind(component, view, R.layout.activity_my_dev_msg);
  }
}
