/*
 * Binds the activity_dev_nick layout's five id-bearing views to public fields, including the
 * edtName EditText and the btnKeep TextView. inflate creates a new tree for
 * R.layout.activity_dev_nick and returns its binding, and bind wraps a tree already present. Both
 * go through ViewDataBinding. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_dev_nick, looked up once at bind time.
 */
public abstract class ActivityDevNickBinding extends ViewDataBinding {
  /**
   * btnKeep is typed TextView, so button-only methods are not available on it without a cast.
   */
  @NonNull
  public final TextView btnKeep;

  /**
   * edtName is the only editable view here; this class reads and writes none of its text.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearEdit;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * Parameters are alphabetical by field name, and each view is stored as given.
   */
  protected ActivityDevNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKeep, EditText edtName, ImageView imgBack, ImageView imgClearEdit,
      LinearLayout llBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.edtName = edtName;
    this.imgBack = imgBack;
    this.imgClearEdit = imgClearEdit;
    this.llBarLayout = llBarLayout;
  }

  @NonNull
  public static ActivityDevNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the new tree is added to it before return.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevNickBinding>inflateInternal(inflater, R.layout.activity_dev_nick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root stays detached until added.
    return ViewDataBinding.<ActivityDevNickBinding>inflateInternal(inflater, R.layout.activity_dev_nick, null, false, component);
  }

  @NonNull
  public static ActivityDevNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for R.layout.activity_dev_nick is looked up on the view and cast to this type.
    return (ActivityDevNickBinding)bind(component, view, R.layout.activity_dev_nick);
  }
}
