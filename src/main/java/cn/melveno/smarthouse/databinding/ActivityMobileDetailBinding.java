/*
 * Gives typed access to eleven views of activity_mobile_detail: eight TextViews, one ImageView and
 * two LinearLayouts, held in final fields set once in the constructor. Static factories either
 * inflate that layout through ViewDataBinding.inflateInternal or attach to an already inflated
 * tree through ViewDataBinding.bind, in both cases with R.layout.activity_mobile_detail. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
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

import cn.melveno.smarthouse.R;

public abstract class ActivityMobileDetailBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnToBuyMobile;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llMobileDetail;

  @NonNull
  public final TextView tvMobileAll;

  @NonNull
  public final TextView tvMobileCardId;

  @NonNull
  public final TextView tvMobileIccID;

  @NonNull
  public final TextView tvMobileInfo;

  @NonNull
  public final TextView tvMobileLiu;

  @NonNull
  public final TextView tvMobileName;

  @NonNull
  public final TextView tvMobileStatue;

  /**
   * Arguments are matched to fields by position alone. tvMobileAll through tvMobileStatue are
   * seven TextViews in a row, so a reordered call still compiles but stores views in the wrong
   * fields.
   */
  protected ActivityMobileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToBuyMobile, ImageView imgBack, LinearLayout llBarLayout,
      LinearLayout llMobileDetail, TextView tvMobileAll, TextView tvMobileCardId,
      TextView tvMobileIccID, TextView tvMobileInfo, TextView tvMobileLiu, TextView tvMobileName,
      TextView tvMobileStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToBuyMobile = btnToBuyMobile;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.llMobileDetail = llMobileDetail;
    this.tvMobileAll = tvMobileAll;
    this.tvMobileCardId = tvMobileCardId;
    this.tvMobileIccID = tvMobileIccID;
    this.tvMobileInfo = tvMobileInfo;
    this.tvMobileLiu = tvMobileLiu;
    this.tvMobileName = tvMobileName;
    this.tvMobileStatue = tvMobileStatue;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent.
   */
  @NonNull
  public static ActivityMobileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileDetailBinding>inflateInternal(inflater, R.layout.activity_mobile_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityMobileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileDetailBinding>inflateInternal(inflater, R.layout.activity_mobile_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_mobile_detail instead of creating new
   * views.
   */
  public static ActivityMobileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the cast narrows the result
    // to this type.
    return (ActivityMobileDetailBinding)bind(component, view, R.layout.activity_mobile_detail);
  }
}
