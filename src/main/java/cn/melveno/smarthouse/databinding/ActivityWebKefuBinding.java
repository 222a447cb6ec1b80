/*
 * Base binding of activity_web_kefu, exposing the back image, the bar layout and the WebView as
 * final fields that the concrete subclass fills once from the mapped views. The static inflate
 * overloads create the views and return their binding, while bind wraps a view that is already
 * inflated. The short forms pass DataBindingUtil's default component to the deprecated forms,
 * which name the layout id.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_web_kefu, looked up once at bind time.
 */
public abstract class ActivityWebKefuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final WebView webView;

  protected ActivityWebKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, WebView webView) {
    // The subclass passes a local field count of 0, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the
    // inflated views.
    return ViewDataBinding.<ActivityWebKefuBinding>inflateInternal(inflater, R.layout.activity_web_kefu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views stay detached and get no parent layout parameters.
    return ViewDataBinding.<ActivityWebKefuBinding>inflateInternal(inflater, R.layout.activity_web_kefu, null, false, component);
  }

  @NonNull
  public static ActivityWebKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebKefuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_web_kefu; the returned binding is cast to
    // this type.
    return (ActivityWebKefuBinding)bind(component, view, R.layout.activity_web_kefu);
  }
}
