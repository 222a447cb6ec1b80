/*
 * Holds typed references to the ten id-bearing views of the activity_dev_move layout, among them a
 * SwitchCompat and the project's MotionLevelView and PointInPathView, and provides static
 * factories that inflate that layout or attach to a view inflated from it. All factories route
 * through ViewDataBinding with R.layout.activity_dev_move, which creates
 * ActivityDevMoveBindingImpl; that subclass finds each view by id and hands it to the protected
 * constructor, which stores it in a final field.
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
import cn.melveno.smarthouse.view.PointInPathView;
import cn.melveno.smarthouse.view.component.MotionLevelView;

public abstract class ActivityDevMoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKeep;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llMotionLay;

  /**
   * mlvMove and pipv are held by their project types, so their own methods are callable without a
   * cast.
   */
  @NonNull
  public final MotionLevelView mlvMove;

  @NonNull
  public final SwitchCompat paramSwitch;

  @NonNull
  public final PointInPathView pipv;

  @NonNull
  public final TextView tvMoveDescription;

  /**
   * Parameters arrive in field order; btnKeep, btnSelectAll and tvMoveDescription are all
   * TextViews, so swapping two of them still compiles but wires the wrong view.
   */
  protected ActivityDevMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKeep, TextView btnSelectAll, ImageView imgBack, ImageView imgPic,
      LinearLayout llBarLayout, LinearLayout llMotionLay, MotionLevelView mlvMove,
      SwitchCompat paramSwitch, PointInPathView pipv, TextView tvMoveDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.btnSelectAll = btnSelectAll;
    this.imgBack = imgBack;
    this.imgPic = imgPic;
    this.llBarLayout = llBarLayout;
    this.llMotionLay = llMotionLay;
    this.mlvMove = mlvMove;
    this.paramSwitch = paramSwitch;
    this.pipv = pipv;
    this.tvMoveDescription = tvMoveDescription;
  }

  /**
   * Uses the default DataBindingComponent, null unless one was set; with attachToRoot false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityDevMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevMoveBinding>inflateInternal(inflater, R.layout.activity_dev_move, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater ignores the layout_ attributes of the top element.
   */
  @NonNull
  public static ActivityDevMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevMoveBinding>inflateInternal(inflater, R.layout.activity_dev_move, null, false, component);
  }

  /**
   * For a view already inflated from activity_dev_move; the cast below is needed because the base
   * bind returns the general binding type.
   */
  @NonNull
  public static ActivityDevMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevMoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevMoveBinding)bind(component, view, R.layout.activity_dev_move);
  }
}
