/*
 * Exposes six views of activity_album_detail as public final fields and offers static ways to
 * obtain them. Each inflate overload ends in inflateInternal with the activity_album_detail layout
 * id, and bind wraps a view that is already inflated. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(). The fields are assigned once in the
 * constructor, which a subclass calls with views it has already located.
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
 * Holds the id-bearing views of activity_album_detail, looked up once at bind time.
 */
public abstract class ActivityAlbumDetailBinding extends ViewDataBinding {
  /**
   * Like the other fields, this is non-null only if the layout holds a view with this id; a
   * missing id leaves its slot null.
   */
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPicMp4;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView title;

  protected ActivityAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare, ImageView imgBack, ImageView imgPic, ImageView imgPicMp4,
      LinearLayout llBarLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.imgBack = imgBack;
    this.imgPic = imgPic;
    this.imgPicMp4 = imgPicMp4;
    this.llBarLayout = llBarLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root whose layout_
    // attributes were not applied against any parent.
    return ViewDataBinding.<ActivityAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_album_detail, null, false, component);
  }

  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_album_detail; the cast assumes the
    // returned binding is of this type.
    return (ActivityAlbumDetailBinding)bind(component, view, R.layout.activity_album_detail);
  }
}
