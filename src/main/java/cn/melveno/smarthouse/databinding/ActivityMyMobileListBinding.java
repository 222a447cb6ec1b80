package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

/**
 * Holds the id'd views of activity_my_mobile_list: three button-like text views, the back image,
 * the bar layout, the list, and three detail text views.
 */
public abstract class ActivityMyMobileListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuyMobile;

  @NonNull
  public final TextView btnBuyTip;

  @NonNull
  public final TextView btnMobileDetail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMobileCardId;

  @NonNull
  public final TextView tvMobileIccID;

  @NonNull
  public final TextView tvMobileStatue;

  /**
   * All nine views are positional, in the order the parameters are declared. Any subclass must
   * pass them in exactly this order, because several share the TextView type and a swap would
   * still compile.
   */
  protected ActivityMyMobileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuyMobile, TextView btnBuyTip, TextView btnMobileDetail,
      ImageView imgBack, LinearLayout llBarLayout, RecyclerView recyclerView,
      TextView tvMobileCardId, TextView tvMobileIccID, TextView tvMobileStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyMobile = btnBuyMobile;
    this.btnBuyTip = btnBuyTip;
    this.btnMobileDetail = btnMobileDetail;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.recyclerView = recyclerView;
    this.tvMobileCardId = tvMobileCardId;
    this.tvMobileIccID = tvMobileIccID;
    this.tvMobileStatue = tvMobileStatue;
  }

  @NonNull
  public static ActivityMyMobileListBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return The ActivityMyMobileListBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyMobileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element's layout params stay unapplied until the view
    // is added to a container.
    return ViewDataBinding.<ActivityMyMobileListBinding>inflateInternal(inflater, R.layout.activity_my_mobile_list, null, false, component);
  }

  @NonNull
  public static ActivityMyMobileListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true, the inflated
    // view is added to root.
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
   * @return The ActivityMyMobileListBinding for the View, whit data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyMobileListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMobileListBinding>inflateInternal(inflater, R.layout.activity_my_mobile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMobileListBinding bind(@NonNull View view) {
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
   * @return The ActivityMyMobileListBinding for the View, with data bindings.
   */
  @Deprecated
  @NonNull
  public static ActivityMyMobileListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_my_mobile_list layout, or the returned binding
    // is another type and the cast fails.
    return (ActivityMyMobileListBinding)bind(component, view, R.layout.activity_my_mobile_list);
  }
}
