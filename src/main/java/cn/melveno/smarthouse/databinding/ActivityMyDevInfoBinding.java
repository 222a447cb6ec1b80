package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_my_dev_info that have ids. The subclass fills these fields from the
 * bindings array that mapBindings builds from that layout.
 */
public abstract class ActivityMyDevInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * View arguments must arrive in exactly this order, because the subclass passes them
   * positionally. _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ActivityMyDevInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, ProgressBar loadBar, RecyclerView recyclerView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.loadBar = loadBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityMyDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set through DataBindingUtil, which is null unless one
    // was installed.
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
   * @return The ActivityMyDevInfoBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied until the view is added to a container.
    return ViewDataBinding.<ActivityMyDevInfoBinding>inflateInternal(inflater, R.layout.activity_my_dev_info, null, false, component);
  }

  @NonNull
  public static ActivityMyDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the inflated view is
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
   * @return The ActivityMyDevInfoBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDevInfoBinding>inflateInternal(inflater, R.layout.activity_my_dev_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDevInfoBinding bind(@NonNull View view) {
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
   * @return The ActivityMyDevInfoBinding for the View, with data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDevInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_my_dev_info layout. Otherwise the result is
    // not this type and the cast fails.
    return (ActivityMyDevInfoBinding)bind(component, view, R.layout.activity_my_dev_info);
  }
}
