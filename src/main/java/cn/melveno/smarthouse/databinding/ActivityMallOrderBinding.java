/*
 * Exposes six views of activity_mall_order as final typed fields, plus static factories that
 * inflate that layout or bind to a view tree already inflated from it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_mall_order, and all bind overloads reach
 * ViewDataBinding.bind with that id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Besides platform and AndroidX views, the fields include a SmartRefreshLayout and a
 * MagicIndicator from their own libraries.
 */
public abstract class ActivityMallOrderBinding extends ViewDataBinding {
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

  @NonNull
  public final MagicIndicator tab;

  /**
   * Arguments are stored by position in field order and are never reassigned, so a subclass must
   * pass them in exactly this sequence.
   */
  protected ActivityMallOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, ProgressBar loadBar, RecyclerView recyclerView,
      SmartRefreshLayout refresh, MagicIndicator tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.loadBar = loadBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tab = tab;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static ActivityMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallOrderBinding>inflateInternal(inflater, R.layout.activity_mall_order, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view comes back detached.
   */
  @NonNull
  public static ActivityMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallOrderBinding>inflateInternal(inflater, R.layout.activity_mall_order, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_mall_order instead of inflating a new copy.
   */
  public static ActivityMallOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding by layout id, and the cast narrows it to this type.
    return (ActivityMallOrderBinding)bind(component, view, R.layout.activity_mall_order);
  }
}
