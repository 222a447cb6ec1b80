/*
 * Exposes the eight id-bearing views of activity_login_code as public final fields set once in the
 * constructor: two EditTexts, a CheckBox, three TextViews, an ImageView and a LinearLayout. Static
 * inflate and bind factories create the binding through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with this layout's id. The shorter overloads add DataBindingUtil's default
 * component first.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_login_code, looked up once at bind time.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginCode;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginText;

  /**
   * Views arrive in field-name order, and a subclass must keep that order. edtCode and edtPhone
   * are both EditTexts, and three fields are TextViews, so a wrong order swaps fields without
   * failing a cast.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginCode, CheckBox checkBox, EditText edtCode, EditText edtPhone,
      ImageView imgBack, LinearLayout llBarLayout, TextView tvGetCode, TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCode = btnLoginCode;
    this.checkBox = checkBox;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.tvGetCode = tvGetCode;
    this.tvLoginText = tvLoginText;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil holds as default at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by this layout id, and the cast assumes the view
    // came from activity_login_code.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
