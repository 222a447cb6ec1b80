/*
 * Declares the typed view fields for activity_msg_call and the static factories that produce a
 * binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_msg_call, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor stores views that a subclass has already found and cast, so callers reach them only
 * through a built instance.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_msg_call, looked up once at bind time.
 */
public abstract class ActivityMsgCallBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final FrameLayout fullscreenVideoView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llCallVis;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvDevName;

  /**
   * The order of the view parameters is fixed: a subclass passes views in exactly this order. Each
   * field is final and is set once here.
   */
  protected ActivityMsgCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, FrameLayout fullscreenVideoView, ImageView imgPic, LinearLayout llAnswer,
      LinearLayout llCallVis, LinearLayout llClose, TextView tvDevName) {
    // The local field count is passed on unchanged. A subclass without observable fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.fullscreenVideoView = fullscreenVideoView;
    this.imgPic = imgPic;
    this.llAnswer = llAnswer;
    this.llCallVis = llCallVis;
    this.llClose = llClose;
    this.tvDevName = tvDevName;
  }

  @NonNull
  public static ActivityMsgCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component. With attachToRoot true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgCallBinding>inflateInternal(inflater, R.layout.activity_msg_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMsgCallBinding>inflateInternal(inflater, R.layout.activity_msg_call, null, false, component);
  }

  @NonNull
  public static ActivityMsgCallBinding bind(@NonNull View view) {
    // For a view that has already been inflated from activity_msg_call; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the result is this type.
    return (ActivityMsgCallBinding)bind(component, view, R.layout.activity_msg_call);
  }
}
