/*
 * Holds the twelve id-bearing views of activity_dev_light as typed public fields. These are four
 * ArrowView and three SwitchView instances from the app's component package, plus a SeekBar with
 * its TextView and the bar views. Inflating through an inflate overload creates the tree and this
 * binding together, while bind wraps a tree already inflated. Both paths go through
 * ViewDataBinding with R.layout.activity_dev_light. The overloads that lack a component argument
 * pass DataBindingUtil's default component on.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.component.ArrowView;
import cn.melveno.smarthouse.view.component.SwitchView;

/**
 * Holds the id-bearing views of activity_dev_light, looked up once at bind time.
 */
public abstract class ActivityDevLightBinding extends ViewDataBinding {
  /**
   * audioUrl, lightDuration, scheduleTime and soundTimes share the ArrowView type and differ only
   * by the view id they were found under.
   */
  @NonNull
  public final ArrowView audioUrl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ArrowView lightDuration;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llLightWarn;

  /**
   * sbVolume and tvVolume are separate views, and nothing in this class links the bar's progress
   * to the text.
   */
  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final ArrowView scheduleTime;

  @NonNull
  public final ArrowView soundTimes;

  /**
   * switchLight, switchSound and switchWarn are SwitchView instances from the same component
   * package as ArrowView.
   */
  @NonNull
  public final SwitchView switchLight;

  @NonNull
  public final SwitchView switchSound;

  @NonNull
  public final SwitchView switchWarn;

  @NonNull
  public final TextView tvVolume;

  /**
   * Twelve views come in alphabetical field order, from audioUrl to tvVolume, and each is stored
   * unchanged.
   */
  protected ActivityDevLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowView audioUrl, ImageView imgBack, ArrowView lightDuration, LinearLayout llBarLayout,
      LinearLayout llLightWarn, SeekBar sbVolume, ArrowView scheduleTime, ArrowView soundTimes,
      SwitchView switchLight, SwitchView switchSound, SwitchView switchWarn, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioUrl = audioUrl;
    this.imgBack = imgBack;
    this.lightDuration = lightDuration;
    this.llBarLayout = llBarLayout;
    this.llLightWarn = llLightWarn;
    this.sbVolume = sbVolume;
    this.scheduleTime = scheduleTime;
    this.soundTimes = soundTimes;
    this.switchLight = switchLight;
    this.switchSound = switchSound;
    this.switchWarn = switchWarn;
    this.tvVolume = tvVolume;
  }

  @NonNull
  public static ActivityDevLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot true adds the tree to root at once; with false, root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevLightBinding>inflateInternal(inflater, R.layout.activity_dev_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument form inflates with no parent and attachToRoot false, so the caller must
    // place the result.
    return ViewDataBinding.<ActivityDevLightBinding>inflateInternal(inflater, R.layout.activity_dev_light, null, false, component);
  }

  @NonNull
  public static ActivityDevLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.activity_dev_light mapping to this binding type.
    return (ActivityDevLightBinding)bind(component, view, R.layout.activity_dev_light);
  }
}
