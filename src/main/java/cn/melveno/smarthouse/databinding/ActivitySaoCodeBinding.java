/*
 * Gives typed access to four id-bearing views of activity_sao_code, an EditText, a TextView, an
 * ImageView and a LinearLayout, through public final fields that the protected constructor sets
 * once. The inflate overloads create a tree from the layout and the bind overloads wrap an
 * existing one; both go through ViewDataBinding, which builds the subclass and supplies the views.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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
 * Holds the id-bearing views of activity_sao_code, looked up once at bind time.
 */
public abstract class ActivitySaoCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final EditText edtDevName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * The four views come in alphabetical order of field name, and a subclass must pass them in that
   * order.
   */
  protected ActivitySaoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind, EditText edtDevName, ImageView imgBack, LinearLayout llBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.edtDevName = edtDevName;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
  }

  @NonNull
  public static ActivitySaoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters; with true, the tree is also
    // added to root.
    return ViewDataBinding.<ActivitySaoCodeBinding>inflateInternal(inflater, R.layout.activity_sao_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the tree comes back detached.
    return ViewDataBinding.<ActivitySaoCodeBinding>inflateInternal(inflater, R.layout.activity_sao_code, null, false, component);
  }

  @NonNull
  public static ActivitySaoCodeBinding bind(@NonNull View view) {
    // Reads the default component at each call and forwards it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.activity_sao_code, and the cast holds only for a view inflated from
    // that layout.
    return (ActivitySaoCodeBinding)bind(component, view, R.layout.activity_sao_code);
  }
}
