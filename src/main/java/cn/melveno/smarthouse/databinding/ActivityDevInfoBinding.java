/*
 * Exposes the 21 id-bearing views of activity_dev_info as typed final fields: TextViews,
 * ImageViews and LinearLayouts, one ProgressBar and one plain View. It also provides static
 * factories that inflate the layout or wrap a tree already inflated. The non-deprecated inflate
 * and bind methods pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_dev_info. The concrete subclass looks up every view once and passes them to
 * the protected constructor, so the fields are fixed before any caller reads them.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_dev_info, looked up once at bind time.
 */
public abstract class ActivityDevInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFormat;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopyDid;

  @NonNull
  public final ImageView imgCopyHdVer;

  @NonNull
  public final ImageView imgCopyVer;

  @NonNull
  public final ImageView imgNickBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llFormatLayout;

  @NonNull
  public final LinearLayout llInfoOwner;

  @NonNull
  public final LinearLayout llNickLayout;

  @NonNull
  public final LinearLayout llWifi;

  /**
   * Typed as ProgressBar, so the view at R.id.sdCardView must be one, or the subclass's cast
   * throws ClassCastException.
   */
  @NonNull
  public final ProgressBar sdCardView;

  @NonNull
  public final TextView tvDevNickName;

  @NonNull
  public final TextView tvInfoDid;

  @NonNull
  public final TextView tvInfoHdType;

  @NonNull
  public final TextView tvInfoHdVer;

  @NonNull
  public final TextView tvInfoOwner;

  @NonNull
  public final TextView tvInfoVer;

  @NonNull
  public final TextView tvInfoWife;

  @NonNull
  public final TextView tvTFStatue;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View viewInfoOwner;

  /**
   * Takes 21 views in a fixed parameter order that the subclass must match argument by argument.
   * Because several parameters share a type, swapping two TextViews would compile but put the
   * wrong view in a field.
   */
  protected ActivityDevInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFormat, ImageView imgBack, ImageView imgCopyDid, ImageView imgCopyHdVer,
      ImageView imgCopyVer, ImageView imgNickBack, LinearLayout llBarLayout,
      LinearLayout llFormatLayout, LinearLayout llInfoOwner, LinearLayout llNickLayout,
      LinearLayout llWifi, ProgressBar sdCardView, TextView tvDevNickName, TextView tvInfoDid,
      TextView tvInfoHdType, TextView tvInfoHdVer, TextView tvInfoOwner, TextView tvInfoVer,
      TextView tvInfoWife, TextView tvTFStatue, View viewInfoOwner) {
    // The component, root and local field count go to ViewDataBinding unchanged, before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormat = btnFormat;
    this.imgBack = imgBack;
    this.imgCopyDid = imgCopyDid;
    this.imgCopyHdVer = imgCopyHdVer;
    this.imgCopyVer = imgCopyVer;
    this.imgNickBack = imgNickBack;
    this.llBarLayout = llBarLayout;
    this.llFormatLayout = llFormatLayout;
    this.llInfoOwner = llInfoOwner;
    this.llNickLayout = llNickLayout;
    this.llWifi = llWifi;
    this.sdCardView = sdCardView;
    this.tvDevNickName = tvDevNickName;
    this.tvInfoDid = tvInfoDid;
    this.tvInfoHdType = tvInfoHdType;
    this.tvInfoHdVer = tvInfoHdVer;
    this.tvInfoOwner = tvInfoOwner;
    this.tvInfoVer = tvInfoVer;
    this.tvInfoWife = tvInfoWife;
    this.tvTFStatue = tvTFStatue;
    this.viewInfoOwner = viewInfoOwner;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, a non-null root contributes only
   * layout parameters.
   */
  @NonNull
  public static ActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal produces the binding tied to R.layout.activity_dev_info, and the type
    // argument states the returned type.
    return ViewDataBinding.<ActivityDevInfoBinding>inflateInternal(inflater, R.layout.activity_dev_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevInfoBinding>inflateInternal(inflater, R.layout.activity_dev_info, null, false, component);
  }

  @NonNull
  public static ActivityDevInfoBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_dev_info instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's binding was built for another layout, this cast throws ClassCastException.
    return (ActivityDevInfoBinding)bind(component, view, R.layout.activity_dev_info);
  }
}
