/*
 * Exposes the five id-bearing views of activity_light_setting as final fields, including a
 * RecyclerView and two TextViews, and provides static factories that inflate the layout or bind a
 * tree already inflated from it. Each factory reaches the library's inflateInternal or bind with
 * R.layout.activity_light_setting and casts the result to this type; overloads without a component
 * use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_light_setting, looked up once at bind time.
 */
public abstract class ActivityLightSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKeep;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * The binding sets no adapter on this RecyclerView; supplying one and its items is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Views must be passed in this parameter order; btnKeep and title are both TextViews, so a swap
   * in the subclass would not fail a cast.
   */
  protected ActivityLightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKeep, ImageView imgBack, LinearLayout llBarLayout, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightSettingBinding>inflateInternal(inflater, R.layout.activity_light_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLightSettingBinding>inflateInternal(inflater, R.layout.activity_light_setting, null, false, component);
  }

  @NonNull
  public static ActivityLightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the given tree instead of inflating; view must be the root of an activity_light_setting
   * layout, and component is passed through as given.
   */
  @Deprecated
  @NonNull
  public static ActivityLightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLightSettingBinding)bind(component, view, R.layout.activity_light_setting);
  }
}
