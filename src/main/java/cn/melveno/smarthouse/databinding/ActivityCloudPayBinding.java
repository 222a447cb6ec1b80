/*
 * Exposes the views of activity_cloud_pay as typed final fields and provides static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Every inflate and
 * bind variant without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. Those twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_cloud_pay. The fields are set once, in the protected constructor, which the
 * concrete subclass calls after it has located each view, so callers read them directly.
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
 * Holds the id-bearing views of activity_cloud_pay, looked up once at bind time.
 */
public abstract class ActivityCloudPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuyCloud;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores views that the subclass has already located; the component, root and _localFieldCount
   * go to ViewDataBinding unchanged.
   */
  protected ActivityCloudPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuyCloud, ImageView imgBack, LinearLayout llBarLayout, ProgressBar loadBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyCloud = btnBuyCloud;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.loadBar = loadBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root (if non-null) only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal builds, and the type argument names that
    // binding type.
    return ViewDataBinding.<ActivityCloudPayBinding>inflateInternal(inflater, R.layout.activity_cloud_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudPayBinding>inflateInternal(inflater, R.layout.activity_cloud_pay, null, false, component);
  }

  @NonNull
  public static ActivityCloudPayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_cloud_pay instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view belongs to activity_cloud_pay; a binding
    // for any other layout throws ClassCastException.
    return (ActivityCloudPayBinding)bind(component, view, R.layout.activity_cloud_pay);
  }
}
