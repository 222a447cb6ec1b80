/*
 * Exposes the views of activity_dev_bind_load (an ImageView, two LinearLayouts and five TextViews)
 * as typed final fields, and provides static factories that inflate the layout or wrap one already
 * inflated. The plain inflate and bind methods pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_dev_bind_load. The protected constructor receives
 * each view from the concrete subclass and fixes the fields from then on.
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
 * Holds the id-bearing views of activity_dev_bind_load, looked up once at bind time.
 */
public abstract class ActivityDevBindLoadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout topLl2;

  @NonNull
  public final TextView topTv2S;

  @NonNull
  public final TextView topTv4;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvLoadLink;

  @NonNull
  public final TextView tvLoadLinkTip;

  /**
   * Records the views located by the subclass; the component, root and local field count are
   * passed to ViewDataBinding as given.
   */
  protected ActivityDevBindLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, LinearLayout topLl2, TextView topTv2S,
      TextView topTv4, TextView tvLoad, TextView tvLoadLink, TextView tvLoadLinkTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.topLl2 = topLl2;
    this.topTv2S = topTv2S;
    this.topTv4 = topTv4;
    this.tvLoad = tvLoad;
    this.tvLoadLink = tvLoadLink;
    this.tvLoadLinkTip = tvLoadLinkTip;
  }

  /**
   * attachToRoot true adds the tree to root; false leaves it detached and uses a non-null root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityDevBindLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevBindLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to build, and the type argument fixes the
    // returned type.
    return ViewDataBinding.<ActivityDevBindLoadBinding>inflateInternal(inflater, R.layout.activity_dev_bind_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevBindLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view is returned detached and lacks parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevBindLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevBindLoadBinding>inflateInternal(inflater, R.layout.activity_dev_bind_load, null, false, component);
  }

  @NonNull
  public static ActivityDevBindLoadBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_dev_bind_load, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevBindLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding for any layout other than activity_dev_bind_load makes this cast throw
    // ClassCastException.
    return (ActivityDevBindLoadBinding)bind(component, view, R.layout.activity_dev_bind_load);
  }
}
