/*
 * Exposes the views of activity_dev_add as typed final fields, including a MagicIndicator from the
 * imported net.lucode.hackware.magicindicator library, and provides static factories to inflate
 * the layout or wrap an inflated tree. The non-deprecated inflate and bind calls supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_dev_add. The
 * concrete subclass finds each view and passes it to the protected constructor, which assigns
 * every field exactly once.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the id-bearing views of activity_dev_add, looked up once at bind time.
 */
public abstract class ActivityDevAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ProgressBar loadBar;

  @NonNull
  public final TextView netAgain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as MagicIndicator, so the view at R.id.tab must be that type or the subclass's cast
   * throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator tab;

  /**
   * Assigns the views that the subclass located; the component, root and local field count pass
   * through to ViewDataBinding.
   */
  protected ActivityDevAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, LinearLayout llError, LinearLayout llSuccess,
      ProgressBar loadBar, TextView netAgain, RecyclerView recyclerView, MagicIndicator tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.llError = llError;
    this.llSuccess = llSuccess;
    this.loadBar = loadBar;
    this.netAgain = netAgain;
    this.recyclerView = recyclerView;
    this.tab = tab;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDevAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for R.layout.activity_dev_add, and the type
    // argument names the result type.
    return ViewDataBinding.<ActivityDevAddBinding>inflateInternal(inflater, R.layout.activity_dev_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root view comes back unattached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevAddBinding>inflateInternal(inflater, R.layout.activity_dev_add, null, false, component);
  }

  @NonNull
  public static ActivityDevAddBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_dev_add tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding belongs to activity_dev_add; any other
    // binding type throws ClassCastException.
    return (ActivityDevAddBinding)bind(component, view, R.layout.activity_dev_add);
  }
}
