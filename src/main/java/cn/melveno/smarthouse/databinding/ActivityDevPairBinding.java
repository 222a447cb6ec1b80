/*
 * Holds the four id-bearing views of the device pairing layout as final fields and offers static
 * inflate and bind entry points. Each overload either fills in DataBindingUtil's default component
 * or passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls
 * create the concrete subclass, which calls the protected constructor.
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
 * Holds the id-bearing views of activity_dev_pair, looked up once at bind time.
 */
public abstract class ActivityDevPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvReceiver;

  /**
   * Only a subclass calls this, with views it has already located, so each field is assigned once
   * and cannot be replaced.
   */
  protected ActivityDevPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone, ImageView imgBack, LinearLayout llBarLayout, TextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.tvReceiver = tvReceiver;
  }

  @NonNull
  public static ActivityDevPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the inflated tree and the binding class both match
    // activity_dev_pair.
    return ViewDataBinding.<ActivityDevPairBinding>inflateInternal(inflater, R.layout.activity_dev_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityDevPairBinding>inflateInternal(inflater, R.layout.activity_dev_pair, null, false, component);
  }

  @NonNull
  public static ActivityDevPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevPairBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the lookup by layout id
    // returning this type.
    return (ActivityDevPairBinding)bind(component, view, R.layout.activity_dev_pair);
  }
}
