/*
 * Provides static factories that inflate or bind activity_mall_address. The binding holds no view
 * fields, so its only state is what ViewDataBinding keeps. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, and the shorter
 * forms add DataBindingUtil's default component.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Binding for activity_mall_address. No view in it is read through the binding, so it has no fields.
 */
public abstract class ActivityMallAddressBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding, because there are no views to store.
   */
  protected ActivityMallAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMallAddressBinding>inflateInternal(inflater, R.layout.activity_mall_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ActivityMallAddressBinding>inflateInternal(inflater, R.layout.activity_mall_address, null, false, component);
  }

  @NonNull
  public static ActivityMallAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree is activity_mall_address, the id that tells
    // ViewDataBinding.bind what to build.
    return (ActivityMallAddressBinding)bind(component, view, R.layout.activity_mall_address);
  }
}
