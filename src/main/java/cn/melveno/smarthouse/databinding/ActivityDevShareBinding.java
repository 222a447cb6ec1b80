/*
 * Holds typed references to ten views of the activity_dev_share layout: an ImageView, three
 * buttons, an EditText, four LinearLayout containers and a RecyclerView. It also provides inflate
 * and bind entry points that return them. The static methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass's constructor supplies the
 * views once, and the final fields never change afterwards. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

public abstract class ActivityDevShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btnAddDev;

  @NonNull
  public final Button btnAddDevs;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final EditText edtShareName;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llShareAdd;

  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final LinearLayout llShareNoList;

  /**
   * Held as the androidx RecyclerView, so an adapter and layout manager can be set on it directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow alphabetical field order. btnAddDev, btnAddDevs and btnShare are all
   * Buttons, and four LinearLayouts sit together, so a swapped argument would compile and quietly
   * bind the wrong view.
   */
  protected ActivityDevShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, Button btnAddDev, Button btnAddDevs, Button btnShare,
      EditText edtShareName, LinearLayout llBarLayout, LinearLayout llShareAdd,
      LinearLayout llShareList, LinearLayout llShareNoList, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.btnAddDev = btnAddDev;
    this.btnAddDevs = btnAddDevs;
    this.btnShare = btnShare;
    this.edtShareName = edtShareName;
    this.llBarLayout = llBarLayout;
    this.llShareAdd = llShareAdd;
    this.llShareList = llShareList;
    this.llShareNoList = llShareNoList;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDevShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevShareBinding>inflateInternal(inflater, R.layout.activity_dev_share, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDevShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityDevShareBinding>inflateInternal(inflater, R.layout.activity_dev_share, null, false, component);
  }

  public static ActivityDevShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found or created for activity_dev_share is of this type.
    return (ActivityDevShareBinding)bind(component, view, R.layout.activity_dev_share);
  }
}
