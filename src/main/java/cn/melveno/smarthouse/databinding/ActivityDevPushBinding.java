/*
 * Holds the views of the device push settings layout as final fields: four SwitchView toggles, an
 * ArrowView, two LinearLayouts and a back ImageView. It also provides static inflate and bind
 * entry points. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated forms. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the concrete subclass produced there supplies the views through the
 * protected constructor.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.component.ArrowView;
import cn.melveno.smarthouse.view.component.SwitchView;

/**
 * Holds the id-bearing views of activity_dev_push, looked up once at bind time.
 */
public abstract class ActivityDevPushBinding extends ViewDataBinding {
  @NonNull
  public final ArrowView arrowTime;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llPushLayout;

  @NonNull
  public final SwitchView switchMotion;

  @NonNull
  public final SwitchView switchPerson;

  @NonNull
  public final SwitchView switchPush;

  @NonNull
  public final SwitchView switchSound;

  /**
   * Receives views the subclass has already located; the fields are final, so they stay fixed for
   * the binding's life.
   */
  protected ActivityDevPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowView arrowTime, ImageView imgBack, LinearLayout llBarLayout, LinearLayout llPushLayout,
      SwitchView switchMotion, SwitchView switchPerson, SwitchView switchPush,
      SwitchView switchSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowTime = arrowTime;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.llPushLayout = llPushLayout;
    this.switchMotion = switchMotion;
    this.switchPerson = switchPerson;
    this.switchPush = switchPush;
    this.switchSound = switchSound;
  }

  @NonNull
  public static ActivityDevPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the three-argument form, root and attachToRoot pass through unchanged, with the default
    // component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevPushBinding>inflateInternal(inflater, R.layout.activity_dev_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against a parent, and the caller must add the root itself.
    return ViewDataBinding.<ActivityDevPushBinding>inflateInternal(inflater, R.layout.activity_dev_push, null, false, component);
  }

  @NonNull
  public static ActivityDevPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_dev_push.
    return (ActivityDevPushBinding)bind(component, view, R.layout.activity_dev_push);
  }
}
