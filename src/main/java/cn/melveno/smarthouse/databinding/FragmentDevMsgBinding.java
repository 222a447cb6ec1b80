/*
 * Base binding of fragment_dev_msg, exposing its fifteen id-bearing views as final fields:
 * buttons, a checkbox, two RecyclerViews, a SmartRefreshLayout, a progress bar and several
 * layouts. The concrete subclass finds them once in the inflated tree and passes them to the
 * protected constructor. Callers get an instance through the static inflate overloads, which
 * create the views, or through bind, which wraps views inflated elsewhere. The short overloads
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the id-bearing views of fragment_dev_msg, looked up once at bind time.
 */
public abstract class FragmentDevMsgBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llMsgBottom;

  @NonNull
  public final LinearLayout llMsgType;

  @NonNull
  public final LinearLayout llMsgTypeDev;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final TextView netAgain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  /**
   * SmartRefreshLayout comes from the scwang refresh library, not from the platform.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEditText;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass its slots in
   * that order; each one is stored unchanged.
   */
  protected FragmentDevMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, TextView btnDelete, TextView btnRead, CheckBox checkbox, ImageView imgBack,
      LinearLayout llError, LinearLayout llMsgBottom, LinearLayout llMsgType,
      LinearLayout llMsgTypeDev, ProgressBar loadBar, TextView netAgain, RecyclerView recyclerView,
      RecyclerView recyclerViewTime, SmartRefreshLayout refresh, TextView tvEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.btnDelete = btnDelete;
    this.btnRead = btnRead;
    this.checkbox = checkbox;
    this.imgBack = imgBack;
    this.llError = llError;
    this.llMsgBottom = llMsgBottom;
    this.llMsgType = llMsgType;
    this.llMsgTypeDev = llMsgTypeDev;
    this.loadBar = loadBar;
    this.netAgain = netAgain;
    this.recyclerView = recyclerView;
    this.recyclerViewTime = recyclerViewTime;
    this.refresh = refresh;
    this.tvEditText = tvEditText;
  }

  @NonNull
  public static FragmentDevMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends the layout parameters and, with attachToRoot true, also receives the inflated
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevMsgBinding>inflateInternal(inflater, R.layout.fragment_dev_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<FragmentDevMsgBinding>inflateInternal(inflater, R.layout.fragment_dev_msg, null, false, component);
  }

  @NonNull
  public static FragmentDevMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_dev_msg; the generic binding is cast to this type.
    return (FragmentDevMsgBinding)bind(component, view, R.layout.fragment_dev_msg);
  }
}
