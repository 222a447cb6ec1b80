/*
 * Holds typed references to four SimplePlayView instances, four numbered LinearLayouts, a back
 * image and a settings image from the activity_dev_multi_live layout, plus static factories that
 * inflate the layout or bind an existing view of it. Every factory ends in ViewDataBinding with
 * R.layout.activity_dev_multi_live, which produces ActivityDevMultiLiveBindingImpl; that subclass
 * finds each view by id and passes it to the protected constructor to fill the final fields.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.view.SimplePlayView;

public abstract class ActivityDevMultiLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llContentAdd1;

  @NonNull
  public final LinearLayout llContentAdd2;

  @NonNull
  public final LinearLayout llContentAdd3;

  @NonNull
  public final LinearLayout llContentAdd4;

  /**
   * playView1 through playView4 are separate instances, at slots 1, 3, 5 and 7 of the subclass's
   * id table, with llContentAdd1 through llContentAdd4 at 2, 4, 6 and 8.
   */
  @NonNull
  public final SimplePlayView playView1;

  @NonNull
  public final SimplePlayView playView2;

  @NonNull
  public final SimplePlayView playView3;

  @NonNull
  public final SimplePlayView playView4;

  /**
   * Views arrive in field order; the four SimplePlayView and four LinearLayout parameters share
   * types, so swapping two numbered ones compiles but attaches the wrong view.
   */
  protected ActivityDevMultiLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSetting, ImageView imgBack, LinearLayout llContentAdd1,
      LinearLayout llContentAdd2, LinearLayout llContentAdd3, LinearLayout llContentAdd4,
      SimplePlayView playView1, SimplePlayView playView2, SimplePlayView playView3,
      SimplePlayView playView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.imgBack = imgBack;
    this.llContentAdd1 = llContentAdd1;
    this.llContentAdd2 = llContentAdd2;
    this.llContentAdd3 = llContentAdd3;
    this.llContentAdd4 = llContentAdd4;
    this.playView1 = playView1;
    this.playView2 = playView2;
    this.playView3 = playView3;
    this.playView4 = playView4;
  }

  /**
   * Uses the default component, null unless one was set; with attachToRoot false the parent only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityDevMultiLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevMultiLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevMultiLiveBinding>inflateInternal(inflater, R.layout.activity_dev_multi_live, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater ignores the layout_ attributes of the top element.
   */
  @NonNull
  public static ActivityDevMultiLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevMultiLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevMultiLiveBinding>inflateInternal(inflater, R.layout.activity_dev_multi_live, null, false, component);
  }

  /**
   * For a view inflated from activity_dev_multi_live; the base bind's general result is cast back
   * to this type.
   */
  @NonNull
  public static ActivityDevMultiLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevMultiLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevMultiLiveBinding)bind(component, view, R.layout.activity_dev_multi_live);
  }
}
