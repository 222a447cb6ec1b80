/*
 * Holds typed references to the eleven id'd views of the fragment_home_dev layout and offers
 * static factories that either inflate that layout or attach to an existing view tree. Each
 * factory without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload, and that overload hands the layout resource to ViewDataBinding. The fields
 * are final and assigned once in the constructor, so a binding keeps pointing at the views of the
 * single hierarchy it was built from.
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

import cn.melveno.smarthouse.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeDevBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barView;

  @NonNull
  public final ImageView imgDevAdd;

  @NonNull
  public final ImageView imgDevMulti;

  @NonNull
  public final ImageView imgDevRefresh;

  @NonNull
  public final ImageView imgHomeAdd;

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
   * Typed as the SmartRefreshLayout class, so the view with this id in the layout must be that
   * class or a subclass, or building the binding fails on the cast.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Parameters follow the field order, which is sorted by name rather than by position in the
   * layout, and the subclass does the reordering. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FragmentHomeDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barView, ImageView imgDevAdd, ImageView imgDevMulti, ImageView imgDevRefresh,
      ImageView imgHomeAdd, LinearLayout llError, LinearLayout llNoData, ProgressBar loadBar,
      TextView netAgain, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.imgDevAdd = imgDevAdd;
    this.imgDevMulti = imgDevMulti;
    this.imgDevRefresh = imgDevRefresh;
    this.imgHomeAdd = imgHomeAdd;
    this.llError = llError;
    this.llNoData = llNoData;
    this.loadBar = loadBar;
    this.netAgain = netAgain;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentHomeDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: root supplies layout params and, when
    // attachToRoot is true, also receives the inflated view as a child.
    return ViewDataBinding.<FragmentHomeDevBinding>inflateInternal(inflater, R.layout.fragment_home_dev, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the XML's top element are not applied until the caller
    // adds the returned root view to a container.
    return ViewDataBinding.<FragmentHomeDevBinding>inflateInternal(inflater, R.layout.fragment_home_dev, null, false, component);
  }

  public static FragmentHomeDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDevBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_home_dev hierarchy, since the result is
    // cast to this binding type.
    return (FragmentHomeDevBinding)bind(component, view, R.layout.fragment_home_dev);
  }
}
