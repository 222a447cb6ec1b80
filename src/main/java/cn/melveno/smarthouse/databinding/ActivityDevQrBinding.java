/*
 * Holds typed references to the eight views of the activity_dev_qr layout and offers two ways to
 * get them: the inflate overloads build the view tree from that layout id, and the bind overloads
 * attach to a tree that already exists. Both routes go through ViewDataBinding, which creates the
 * concrete subclass, so the fields are set once by the constructor and never change afterwards.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated ones, so the real work happens in just two calls.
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

public abstract class ActivityDevQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHasNotice;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNet;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvDevTip;

  @NonNull
  public final TextView tvDevTipTwo;

  /**
   * Arguments arrive in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence, or views land in the wrong fields.
   */
  protected ActivityDevQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHasNotice, TextView btnRefresh, ImageView imgBack, ImageView imgNet,
      ImageView imgQr, LinearLayout llBarLayout, TextView tvDevTip, TextView tvDevTipTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHasNotice = btnHasNotice;
    this.btnRefresh = btnRefresh;
    this.imgBack = imgBack;
    this.imgNet = imgNet;
    this.imgQr = imgQr;
    this.llBarLayout = llBarLayout;
    this.tvDevTip = tvDevTip;
    this.tvDevTipTwo = tvDevTipTwo;
  }

  @NonNull
  public static ActivityDevQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevQrBinding>inflateInternal(inflater, R.layout.activity_dev_qr, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDevQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated tree detached.
    return ViewDataBinding.<ActivityDevQrBinding>inflateInternal(inflater, R.layout.activity_dev_qr, null, false, component);
  }

  public static ActivityDevQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevQrBinding)bind(component, view, R.layout.activity_dev_qr);
  }
}
