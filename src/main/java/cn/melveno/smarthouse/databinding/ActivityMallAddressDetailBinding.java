/*
 * Exposes the nine id-bearing views of activity_mall_address_detail as public final fields: three
 * EditTexts, a SwitchCompat, three TextViews, the back ImageView and the bar LinearLayout. The
 * fields are set once by the constructor, which receives views already found in the layout. Static
 * factories create the binding: inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, both with this layout's id. The shorter forms add
 * DataBindingUtil's default component first.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_mall_address_detail, looked up once at bind time.
 */
public abstract class ActivityMallAddressDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final SwitchCompat paramSwitch;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvDelete;

  /**
   * Views come in field-name order. edtDetail, edtName and edtPhone share a type, as do the three
   * TextViews, so a caller passing them out of order gets no cast error, only swapped fields.
   */
  protected ActivityMallAddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDetail, EditText edtName, EditText edtPhone, ImageView imgBack,
      LinearLayout llBarLayout, SwitchCompat paramSwitch, TextView tvAddAddress,
      TextView tvAddressArea, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDetail = edtDetail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.paramSwitch = paramSwitch;
    this.tvAddAddress = tvAddAddress;
    this.tvAddressArea = tvAddressArea;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityMallAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil holds as default when called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false it stays detached and root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMallAddressDetailBinding>inflateInternal(inflater, R.layout.activity_mall_address_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityMallAddressDetailBinding>inflateInternal(inflater, R.layout.activity_mall_address_detail, null, false, component);
  }

  @NonNull
  public static ActivityMallAddressDetailBinding bind(@NonNull View view) {
    // Forwards with the default component, so a caller that sets none gets whatever
    // DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallAddressDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses what to build by this layout id, so the cast assumes the view
    // came from activity_mall_address_detail.
    return (ActivityMallAddressDetailBinding)bind(component, view, R.layout.activity_mall_address_detail);
  }
}
