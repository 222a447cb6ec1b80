/*
 * Exposes the id-bearing views of the shared device settings layout as final fields, including two
 * ArrowView rows, the device name and id TextViews and a delete button. It also offers static
 * inflate and bind entry points. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated forms, which hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. That creates the concrete subclass,
 * which passes the located views into the protected constructor.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.component.ArrowView;

/**
 * Holds the id-bearing views of activity_dev_share_setting, looked up once at bind time.
 */
public abstract class ActivityDevShareSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDevType;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final ArrowView llSetAlbum;

  @NonNull
  public final ArrowView llSetVolume;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevName;

  /**
   * The nine views arrive in the parameter order the subclass follows when casting its slot array,
   * so reordering the parameters here means reordering those casts.
   */
  protected ActivityDevShareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ImageView imgBack, ImageView imgDevType, LinearLayout llBarLayout,
      ArrowView llSetAlbum, ArrowView llSetVolume, RelativeLayout rlDevice, TextView tvDevId,
      TextView tvDevName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgBack = imgBack;
    this.imgDevType = imgDevType;
    this.llBarLayout = llBarLayout;
    this.llSetAlbum = llSetAlbum;
    this.llSetVolume = llSetVolume;
    this.rlDevice = rlDevice;
    this.tvDevId = tvDevId;
    this.tvDevName = tvDevName;
  }

  @NonNull
  public static ActivityDevShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and the attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevShareSettingBinding>inflateInternal(inflater, R.layout.activity_dev_share_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and its layout params are not resolved, so
    // the caller attaches it.
    return ViewDataBinding.<ActivityDevShareSettingBinding>inflateInternal(inflater, R.layout.activity_dev_share_setting, null, false, component);
  }

  @NonNull
  public static ActivityDevShareSettingBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevShareSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for activity_dev_share_setting.
    return (ActivityDevShareSettingBinding)bind(component, view, R.layout.activity_dev_share_setting);
  }
}
