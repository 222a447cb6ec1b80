/*
 * Gives typed access to seven id-bearing views of activity_result_success, among them an EditText
 * and a RecyclerView, through public final fields set once by the protected constructor. Callers
 * either inflate a new tree from the layout or bind an existing one; both routes go through
 * ViewDataBinding, which builds the concrete subclass and feeds the found views to this
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

/**
 * Holds the id-bearing views of activity_result_success, looked up once at bind time.
 */
public abstract class ActivityResultSuccessBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNameTip;

  /**
   * Parameter order follows the field names alphabetically, and a subclass must pass views in this
   * same order or the casts in its call will fail.
   */
  protected ActivityResultSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, ImageView imgBack, LinearLayout llBarLayout, RecyclerView recyclerView,
      ImageView successImg, TextView tvDone, TextView tvNameTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.recyclerView = recyclerView;
    this.successImg = successImg;
    this.tvDone = tvDone;
    this.tvNameTip = tvNameTip;
  }

  @NonNull
  public static ActivityResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters; when true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityResultSuccessBinding>inflateInternal(inflater, R.layout.activity_result_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityResultSuccessBinding>inflateInternal(inflater, R.layout.activity_result_success, null, false, component);
  }

  @NonNull
  public static ActivityResultSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by R.layout.activity_result_success and cast to this type, which relies
    // on view being the root of a tree inflated from that layout.
    return (ActivityResultSuccessBinding)bind(component, view, R.layout.activity_result_success);
  }
}
