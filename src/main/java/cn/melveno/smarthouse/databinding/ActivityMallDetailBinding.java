/*
 * Gives typed access to the views of the activity_mall_detail layout through twenty-two final
 * fields and static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_mall_detail, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Callers therefore get the concrete subclass from the data binding library instead of
 * calling a constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it
 * explicitly.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that callers see only the view fields, while a subclass supplies the rebinding work
 * that ViewDataBinding leaves abstract, such as executeBindings.
 */
public abstract class ActivityMallDetailBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so it keeps the same view object for
   * the life of the binding.
   */
  @NonNull
  public final FloatingActionButton backTop;

  @NonNull
  public final View barView;

  @NonNull
  public final LinearLayoutCompat detailAppraiseLayout;

  @NonNull
  public final LinearLayoutCompat detailDesLayout;

  @NonNull
  public final LinearLayoutCompat detailGoodsLayout;

  @NonNull
  public final LinearLayout detailHeaderLayout;

  @NonNull
  public final TabLayout detailHeaderTabLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final FrameLayout llToCart;

  @NonNull
  public final LinearLayout llToKeFu;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailReviewMore;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvMallBuy;

  @NonNull
  public final TextView tvMallCart;

  @NonNull
  public final TextView tvMallNoBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views follow in
   * field order and are matched by position only: tvMallBuy, tvMallCart and tvMallNoBuy are three
   * TextViews in a row, so swapping two arguments still compiles but stores each view in the
   * other's field.
   */
  protected ActivityMallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton backTop, View barView, LinearLayoutCompat detailAppraiseLayout,
      LinearLayoutCompat detailDesLayout, LinearLayoutCompat detailGoodsLayout,
      LinearLayout detailHeaderLayout, TabLayout detailHeaderTabLayout, ImageView imgBack,
      ImageView imgShare, FrameLayout llToCart, LinearLayout llToKeFu, RecyclerView recyclerDetail,
      NestedScrollView scrollLayout, TextView tvCartNum, TextView tvDetail,
      TextView tvDetailReviewMore, TextView tvIndicator, TextView tvMallBuy, TextView tvMallCart,
      TextView tvMallNoBuy, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTop = backTop;
    this.barView = barView;
    this.detailAppraiseLayout = detailAppraiseLayout;
    this.detailDesLayout = detailDesLayout;
    this.detailGoodsLayout = detailGoodsLayout;
    this.detailHeaderLayout = detailHeaderLayout;
    this.detailHeaderTabLayout = detailHeaderTabLayout;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.llToCart = llToCart;
    this.llToKeFu = llToKeFu;
    this.recyclerDetail = recyclerDetail;
    this.scrollLayout = scrollLayout;
    this.tvCartNum = tvCartNum;
    this.tvDetail = tvDetail;
    this.tvDetailReviewMore = tvDetailReviewMore;
    this.tvIndicator = tvIndicator;
    this.tvMallBuy = tvMallBuy;
    this.tvMallCart = tvMallCart;
    this.tvMallNoBuy = tvMallNoBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view, and the
   * caller must add the returned binding's root view to a parent itself.
   */
  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by its id and binds the result, so the returned object is
   * whatever binding the library holds for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallDetailBinding>inflateInternal(inflater, R.layout.activity_mall_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallDetailBinding>inflateInternal(inflater, R.layout.activity_mall_detail, null, false, component);
  }

  /**
   * Wraps views that were already inflated from activity_mall_detail instead of inflating a new
   * copy.
   */
  public static ActivityMallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding from the layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityMallDetailBinding)bind(component, view, R.layout.activity_mall_detail);
  }
}
