/*
 * Holds the activity_my_cloud_list views used to show a list and its loading, empty and error
 * states: a SwipeRefreshLayout wrapping a RecyclerView, a ProgressBar, llNoData and llError
 * layouts, a netAgain TextView and a tvAddDev TextView, plus the bar and back image. The static
 * inflate and bind factories create the binding for R.layout.activity_my_cloud_list through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The protected constructor copies each passed view into
 * its final field.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_my_cloud_list, looked up once at bind time.
 */
public abstract class ActivityMyCloudListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * Like llNoData, a separate LinearLayout; the binding never changes the visibility of either
   * one, so callers must toggle them.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final TextView netAgain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the androidx SwipeRefreshLayout, so a subclass's cast must name that class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddDev;

  /**
   * A subclass must pass the nine views in this parameter order. Since three are LinearLayouts and
   * two are TextViews, a swap among them still compiles.
   */
  protected ActivityMyCloudListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, LinearLayout llError, LinearLayout llNoData,
      ProgressBar loadBar, TextView netAgain, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView tvAddDev) {
    // Passes the local field count through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.llError = llError;
    this.llNoData = llNoData;
    this.loadBar = loadBar;
    this.netAgain = netAgain;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvAddDev = tvAddDev;
  }

  @NonNull
  public static ActivityMyCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only resolves the inflated root's layout parameters.
    return ViewDataBinding.<ActivityMyCloudListBinding>inflateInternal(inflater, R.layout.activity_my_cloud_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the returned root detached.
    return ViewDataBinding.<ActivityMyCloudListBinding>inflateInternal(inflater, R.layout.activity_my_cloud_list, null, false, component);
  }

  @NonNull
  public static ActivityMyCloudListBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCloudListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create, and the result is cast to this type.
    return (ActivityMyCloudListBinding)bind(component, view, R.layout.activity_my_cloud_list);
  }
}
