/*
 * Holds typed references to the forty-three views of the activity_dev_setting layout and exposes
 * inflate and bind entry points that return them. The views are a mix of platform widgets and the
 * app's ArrowView and SwitchView components, so callers can use those components' own methods
 * without casting. Every field is final and is set once by the constructor, which ViewDataBinding
 * reaches through a subclass when one of the static methods creates the binding. The three
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * their deprecated counterparts, which pass the layout id to ViewDataBinding.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.component.ArrowView;
import cn.melveno.smarthouse.view.component.SwitchView;

public abstract class ActivityDevSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDevType;

  @NonNull
  public final ImageView ivRightPic;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLowPower;

  /**
   * The fields from llSetAlbum through llSetWifi are ArrowView. llSetUpdate sits in the middle of
   * that block but is a LinearLayout instead.
   */
  @NonNull
  public final ArrowView llSetAlbum;

  @NonNull
  public final ArrowView llSetCloud;

  @NonNull
  public final ArrowView llSetDetection;

  @NonNull
  public final ArrowView llSetElc;

  @NonNull
  public final ArrowView llSetMotion;

  @NonNull
  public final ArrowView llSetNight;

  @NonNull
  public final ArrowView llSetPush;

  @NonNull
  public final ArrowView llSetReceiver;

  @NonNull
  public final ArrowView llSetReset;

  @NonNull
  public final ArrowView llSetShare;

  @NonNull
  public final ArrowView llSetTime;

  /**
   * Typed as LinearLayout, so only LinearLayout members are available on it, unlike the
   * neighbouring ArrowView fields.
   */
  @NonNull
  public final LinearLayout llSetUpdate;

  @NonNull
  public final ArrowView llSetVoiceDetection;

  @NonNull
  public final ArrowView llSetVolume;

  @NonNull
  public final ArrowView llSetWifi;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final TextView netAgain;

  @NonNull
  public final TextView paramName;

  @NonNull
  public final RelativeLayout rlDevice;

  /**
   * The twelve SwitchView fields, from switchBellAlarm to switchSetSmd, are held as the app
   * component type, so its own API can be called on them directly.
   */
  @NonNull
  public final SwitchView switchBellAlarm;

  @NonNull
  public final SwitchView switchBellNotice;

  @NonNull
  public final SwitchView switchCamera;

  @NonNull
  public final SwitchView switchCameraAll;

  @NonNull
  public final SwitchView switchCanMic;

  @NonNull
  public final SwitchView switchIndicator;

  @NonNull
  public final SwitchView switchInfrared;

  @NonNull
  public final SwitchView switchLowPower;

  @NonNull
  public final SwitchView switchObjsmd;

  @NonNull
  public final SwitchView switchPush;

  @NonNull
  public final SwitchView switchRotate;

  @NonNull
  public final SwitchView switchSetSmd;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvLowPower;

  /**
   * Declared as a plain View, so only base View members such as visibility are available on it.
   */
  @NonNull
  public final View updateHas;

  @NonNull
  public final TextView updateVersion;

  /**
   * Parameters follow alphabetical field order, with forty-three views after the three
   * ViewDataBinding arguments. Many neighbouring parameters share a type, so a swapped argument
   * still compiles but puts views in the wrong fields; callers must keep exactly this sequence.
   */
  protected ActivityDevSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ImageView imgBack, ImageView imgDevType, ImageView ivRightPic,
      LinearLayout llBarLayout, LinearLayout llError, LinearLayout llLowPower, ArrowView llSetAlbum,
      ArrowView llSetCloud, ArrowView llSetDetection, ArrowView llSetElc, ArrowView llSetMotion,
      ArrowView llSetNight, ArrowView llSetPush, ArrowView llSetReceiver, ArrowView llSetReset,
      ArrowView llSetShare, ArrowView llSetTime, LinearLayout llSetUpdate,
      ArrowView llSetVoiceDetection, ArrowView llSetVolume, ArrowView llSetWifi,
      ProgressBar loadBar, TextView netAgain, TextView paramName, RelativeLayout rlDevice,
      SwitchView switchBellAlarm, SwitchView switchBellNotice, SwitchView switchCamera,
      SwitchView switchCameraAll, SwitchView switchCanMic, SwitchView switchIndicator,
      SwitchView switchInfrared, SwitchView switchLowPower, SwitchView switchObjsmd,
      SwitchView switchPush, SwitchView switchRotate, SwitchView switchSetSmd, TextView tvDevId,
      TextView tvDevName, TextView tvLowPower, View updateHas, TextView updateVersion) {
    // The base class keeps the component and root, and sizes its table of observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgBack = imgBack;
    this.imgDevType = imgDevType;
    this.ivRightPic = ivRightPic;
    this.llBarLayout = llBarLayout;
    this.llError = llError;
    this.llLowPower = llLowPower;
    this.llSetAlbum = llSetAlbum;
    this.llSetCloud = llSetCloud;
    this.llSetDetection = llSetDetection;
    this.llSetElc = llSetElc;
    this.llSetMotion = llSetMotion;
    this.llSetNight = llSetNight;
    this.llSetPush = llSetPush;
    this.llSetReceiver = llSetReceiver;
    this.llSetReset = llSetReset;
    this.llSetShare = llSetShare;
    this.llSetTime = llSetTime;
    this.llSetUpdate = llSetUpdate;
    this.llSetVoiceDetection = llSetVoiceDetection;
    this.llSetVolume = llSetVolume;
    this.llSetWifi = llSetWifi;
    this.loadBar = loadBar;
    this.netAgain = netAgain;
    this.paramName = paramName;
    this.rlDevice = rlDevice;
    this.switchBellAlarm = switchBellAlarm;
    this.switchBellNotice = switchBellNotice;
    this.switchCamera = switchCamera;
    this.switchCameraAll = switchCameraAll;
    this.switchCanMic = switchCanMic;
    this.switchIndicator = switchIndicator;
    this.switchInfrared = switchInfrared;
    this.switchLowPower = switchLowPower;
    this.switchObjsmd = switchObjsmd;
    this.switchPush = switchPush;
    this.switchRotate = switchRotate;
    this.switchSetSmd = switchSetSmd;
    this.tvDevId = tvDevId;
    this.tvDevName = tvDevName;
    this.tvLowPower = tvLowPower;
    this.updateHas = updateHas;
    this.updateVersion = updateVersion;
  }

  @NonNull
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_dev_setting into parent, attaching it only when
    // attachToParent is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityDevSettingBinding>inflateInternal(inflater, R.layout.activity_dev_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivityDevSettingBinding>inflateInternal(inflater, R.layout.activity_dev_setting, null, false, component);
  }

  public static ActivityDevSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found or made for this layout id is an
    // ActivityDevSettingBinding.
    return (ActivityDevSettingBinding)bind(component, view, R.layout.activity_dev_setting);
  }
}
