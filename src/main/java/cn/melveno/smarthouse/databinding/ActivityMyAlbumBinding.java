/*
 * Declares the activity_my_album view fields, a TextView delete button, a back ImageView, a bar
 * LinearLayout, a RecyclerView and an edit TextView, together with static factories that inflate
 * or bind that layout. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_my_album. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The views are set once in the constructor and are never
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_my_album, looked up once at bind time.
 */
public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * Typed as the androidx RecyclerView, so a subclass must pass a view of that class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  /**
   * A subclass must supply the views in this parameter order: btnDelete, imgBack, llBarLayout,
   * recyclerView, tvEdit.
   */
  protected ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ImageView imgBack, LinearLayout llBarLayout, RecyclerView recyclerView,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then inflates into root, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_album. If root is null, the returned view has no parent and its own
    // layout_ attributes are not resolved.
    return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, null, false, component);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View view) {
    // For an existing activity_my_album view; it adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create, and the result is cast to this type.
    return (ActivityMyAlbumBinding)bind(component, view, R.layout.activity_my_album);
  }
}
