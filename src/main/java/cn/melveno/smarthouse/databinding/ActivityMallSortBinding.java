/*
 * Exposes seven views of activity_mall_sort as final typed fields, plus static factories that
 * inflate that layout or bind to a view tree already inflated from it. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.activity_mall_sort, and each bind overload
 * reaches ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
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

public abstract class ActivityMallSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSortTop;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llMallSearch;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  /**
   * recyclerView and recyclerViewLeft are adjacent parameters of the same type, so passing them in
   * the wrong order compiles but puts each list in the other's field. The same holds for the two
   * ImageViews and the two LinearLayouts.
   */
  protected ActivityMallSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgSortTop, LinearLayout llBarLayout, LinearLayout llMallSearch,
      ProgressBar loadBar, RecyclerView recyclerView, RecyclerView recyclerViewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgSortTop = imgSortTop;
    this.llBarLayout = llBarLayout;
    this.llMallSearch = llMallSearch;
    this.loadBar = loadBar;
    this.recyclerView = recyclerView;
    this.recyclerViewLeft = recyclerViewLeft;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view
   * still has to be added to a parent.
   */
  @NonNull
  public static ActivityMallSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallSortBinding>inflateInternal(inflater, R.layout.activity_mall_sort, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the result is a detached view tree.
   */
  @NonNull
  public static ActivityMallSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallSortBinding>inflateInternal(inflater, R.layout.activity_mall_sort, null, false, component);
  }

  /**
   * Binds to views already inflated from activity_mall_sort rather than inflating them again.
   */
  public static ActivityMallSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the layout id resolves to.
    return (ActivityMallSortBinding)bind(component, view, R.layout.activity_mall_sort);
  }
}
