/*
 * Declares the typed binding for R.layout.fragment_msg_call, holding five view references that the
 * constructor sets once: an ImageView, two LinearLayouts, a SimplePlayView and a TextView. Static
 * inflate and bind factories build instances. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the versions that take one. Those versions
 * hand the layout id to the ViewDataBinding base, which builds the concrete binding.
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
import cn.melveno.smarthouse.activity.dev.view.SimplePlayView;

public abstract class FragmentMsgCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llYin;

  @NonNull
  public final SimplePlayView simplePlayView;

  @NonNull
  public final TextView tvTime;

  /**
   * The int is the number of observable fields the base should watch; FragmentMsgCallBindingImpl
   * passes 0.
   */
  protected FragmentMsgCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAudio, LinearLayout llClose, LinearLayout llYin, SimplePlayView simplePlayView,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudio = imgAudio;
    this.llClose = llClose;
    this.llYin = llYin;
    this.simplePlayView = simplePlayView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentMsgCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgCallBinding>inflateInternal(inflater, R.layout.fragment_msg_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMsgCallBinding>inflateInternal(inflater, R.layout.fragment_msg_call, null, false, component);
  }

  public static FragmentMsgCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base builds the binding for the fragment_msg_call layout from the view, and the result
    // is cast to this type.
    return (FragmentMsgCallBinding)bind(component, view, R.layout.fragment_msg_call);
  }
}
