/*
 * Holds the sound settings layout's views as final fields, including a SwitchCompat, a
 * MotionLevelView and the TextView tvKeep, and offers static inflate and bind entry points.
 * Overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated forms. Those hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which produce the concrete subclass that fills the fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.component.MotionLevelView;

/**
 * Holds the id-bearing views of activity_dev_sound, looked up once at bind time.
 */
public abstract class ActivityDevSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llSoundLayout;

  @NonNull
  public final MotionLevelView mlvSound;

  @NonNull
  public final SwitchCompat paramSwitch;

  @NonNull
  public final TextView tvKeep;

  /**
   * The views arrive from the subclass already cast, and the final fields keep them for the
   * binding's life.
   */
  protected ActivityDevSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, LinearLayout llSoundLayout,
      MotionLevelView mlvSound, SwitchCompat paramSwitch, TextView tvKeep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.llSoundLayout = llSoundLayout;
    this.mlvSound = mlvSound;
    this.paramSwitch = paramSwitch;
    this.tvKeep = tvKeep;
  }

  @NonNull
  public static ActivityDevSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dev_sound into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityDevSoundBinding>inflateInternal(inflater, R.layout.activity_dev_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityDevSoundBinding>inflateInternal(inflater, R.layout.activity_dev_sound, null, false, component);
  }

  @NonNull
  public static ActivityDevSoundBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup by layout id to yield this binding type.
    return (ActivityDevSoundBinding)bind(component, view, R.layout.activity_dev_sound);
  }
}
