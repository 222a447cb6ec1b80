/*
 * Exposes the nineteen id-bearing views of activity_dev_night as typed public fields. Among them
 * are the LinearLayout rows itemNightAuto, itemNightOff, itemNightSwitch and itemNightTime, the
 * Left TextViews and Pic ImageViews that share those names, the three itemHint TextViews, the two
 * time hint texts and the btnSave TextView. The inflate overloads build the tree for
 * R.layout.activity_dev_night and its binding through ViewDataBinding.inflateInternal. bind wraps
 * a tree already inflated. The overloads without a component argument use DataBindingUtil's
 * default component.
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

/**
 * Holds the id-bearing views of activity_dev_night, looked up once at bind time.
 */
public abstract class ActivityDevNightBinding extends ViewDataBinding {
  /**
   * btnSave is declared as a TextView, not a Button.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView itemHint1;

  @NonNull
  public final TextView itemHint2;

  @NonNull
  public final TextView itemHint3;

  /**
   * Each row container is held apart from its own Left text and Pic image, so callers reach the
   * children directly without searching the row.
   */
  @NonNull
  public final LinearLayout itemNightAuto;

  @NonNull
  public final TextView itemNightAutoLeft;

  @NonNull
  public final ImageView itemNightAutoPic;

  @NonNull
  public final LinearLayout itemNightOff;

  @NonNull
  public final TextView itemNightOffLeft;

  @NonNull
  public final ImageView itemNightOffPic;

  @NonNull
  public final LinearLayout itemNightSwitch;

  @NonNull
  public final TextView itemNightSwitchLeft;

  @NonNull
  public final ImageView itemNightSwitchPic;

  /**
   * itemNightTime has a Pic field but no Left field, unlike the other three rows.
   */
  @NonNull
  public final LinearLayout itemNightTime;

  @NonNull
  public final ImageView itemNightTimePic;

  /**
   * llBarLayout and imgBack share names with fields on the other screen bindings but belong only
   * to this layout's tree.
   */
  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvTimeHintEnd;

  @NonNull
  public final TextView tvTimeHintStart;

  /**
   * Nineteen views arrive in alphabetical field order, which puts tvTimeHintEnd before
   * tvTimeHintStart; a subclass swapping those two would fill each field with the other's view.
   */
  protected ActivityDevNightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ImageView imgBack, TextView itemHint1, TextView itemHint2,
      TextView itemHint3, LinearLayout itemNightAuto, TextView itemNightAutoLeft,
      ImageView itemNightAutoPic, LinearLayout itemNightOff, TextView itemNightOffLeft,
      ImageView itemNightOffPic, LinearLayout itemNightSwitch, TextView itemNightSwitchLeft,
      ImageView itemNightSwitchPic, LinearLayout itemNightTime, ImageView itemNightTimePic,
      LinearLayout llBarLayout, TextView tvTimeHintEnd, TextView tvTimeHintStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.itemHint1 = itemHint1;
    this.itemHint2 = itemHint2;
    this.itemHint3 = itemHint3;
    this.itemNightAuto = itemNightAuto;
    this.itemNightAutoLeft = itemNightAutoLeft;
    this.itemNightAutoPic = itemNightAutoPic;
    this.itemNightOff = itemNightOff;
    this.itemNightOffLeft = itemNightOffLeft;
    this.itemNightOffPic = itemNightOffPic;
    this.itemNightSwitch = itemNightSwitch;
    this.itemNightSwitchLeft = itemNightSwitchLeft;
    this.itemNightSwitchPic = itemNightSwitchPic;
    this.itemNightTime = itemNightTime;
    this.itemNightTimePic = itemNightTimePic;
    this.llBarLayout = llBarLayout;
    this.tvTimeHintEnd = tvTimeHintEnd;
    this.tvTimeHintStart = tvTimeHintStart;
  }

  @NonNull
  public static ActivityDevNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, which must then be non-null; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dev_night and returns the binding the component
    // maps it to.
    return ViewDataBinding.<ActivityDevNightBinding>inflateInternal(inflater, R.layout.activity_dev_night, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityDevNightBinding>inflateInternal(inflater, R.layout.activity_dev_night, null, false, component);
  }

  @NonNull
  public static ActivityDevNightBinding bind(@NonNull View view) {
    // The default component is resolved here, then the component overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevNightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_dev_night resolving to a subclass of this type.
    return (ActivityDevNightBinding)bind(component, view, R.layout.activity_dev_night);
  }
}
