/*
 * Exposes the five id-bearing views of activity_login as public final fields: three TextViews, the
 * back ImageView and the bar LinearLayout. Static factories create the binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * each with this layout's id. The shorter forms add DataBindingUtil's default component first.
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
 * Holds the id-bearing views of activity_login, looked up once at bind time.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginPwd;

  @NonNull
  public final TextView btnLoginQuick;

  @NonNull
  public final TextView btnWeChat;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * A subclass must pass the views in this parameter order, and _localFieldCount goes to
   * ViewDataBinding unchanged. The three TextViews share a type, so passing them out of order
   * swaps fields without any cast error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginPwd, TextView btnLoginQuick, TextView btnWeChat, ImageView imgBack,
      LinearLayout llBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginPwd = btnLoginPwd;
    this.btnLoginQuick = btnLoginQuick;
    this.btnWeChat = btnWeChat;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login, whose id decides the binding
    // that ViewDataBinding.bind builds.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
