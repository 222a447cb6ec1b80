/*
 * Gives typed, final access to the ten id-bearing views of activity_dev_wifi, among them two
 * EditText fields, a CheckBox and four ImageViews, so callers avoid findViewById. Instances come
 * only from the static inflate and bind methods, which reach the library with
 * R.layout.activity_dev_wifi and cast the result, while the concrete subclass supplies the views
 * to the protected constructor. Overloads without a component use DataBindingUtil's default.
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
 * Holds the id-bearing views of activity_dev_wifi, looked up once at bind time.
 */
public abstract class ActivityDevWifiBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, filled from the btnNextStep id; click listeners are attached to it
   * directly by the caller.
   */
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView eyePsw;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgKeFu;

  @NonNull
  public final ImageView ivWifiChange;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llWifeTip;

  /**
   * The two EditText fields are filled from ids offline_edit_psw and offline_edit_ssid; nothing in
   * the binding copies their text anywhere, so read it from these references.
   */
  @NonNull
  public final EditText offlineEditPsw;

  @NonNull
  public final EditText offlineEditSsid;

  /**
   * Parameters run in alphabetical order of the field names; since four of them are ImageView, a
   * swapped position in the subclass would not fail a cast but would bind the wrong view.
   */
  protected ActivityDevWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNextStep, CheckBox checkbox, ImageView eyePsw, ImageView imgBack,
      ImageView imgKeFu, ImageView ivWifiChange, LinearLayout llBarLayout, LinearLayout llWifeTip,
      EditText offlineEditPsw, EditText offlineEditSsid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.checkbox = checkbox;
    this.eyePsw = eyePsw;
    this.imgBack = imgBack;
    this.imgKeFu = imgKeFu;
    this.ivWifiChange = ivWifiChange;
    this.llBarLayout = llBarLayout;
    this.llWifeTip = llWifeTip;
    this.offlineEditPsw = offlineEditPsw;
    this.offlineEditSsid = offlineEditSsid;
  }

  @NonNull
  public static ActivityDevWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library inflates activity_dev_wifi and returns its binding;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityDevWifiBinding>inflateInternal(inflater, R.layout.activity_dev_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevWifiBinding>inflateInternal(inflater, R.layout.activity_dev_wifi, null, false, component);
  }

  @NonNull
  public static ActivityDevWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevWifiBinding)bind(component, view, R.layout.activity_dev_wifi);
  }
}
