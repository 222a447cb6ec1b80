/*
 * Gives typed access to seven id-bearing views of activity_push_notification through public final
 * fields that the protected constructor sets once. The inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a tree that already exists. Both paths end in
 * ViewDataBinding, which creates the concrete subclass and passes the views it found back up to
 * this constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Holds the id-bearing views of activity_push_notification, looked up once at bind time.
 */
public abstract class ActivityPushNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveType;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * them in exactly this sequence; _localFieldCount is the number of observed fields the subclass
   * tracks.
   */
  protected ActivityPushNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCamera, ImageView imgExit, ImageView imgPicture, LinearLayout llBarLayout,
      TextView tvLiveName, TextView tvLiveTime, TextView tvLiveType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCamera = imgCamera;
    this.imgExit = imgExit;
    this.imgPicture = imgPicture;
    this.llBarLayout = llBarLayout;
    this.tvLiveName = tvLiveName;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveType = tvLiveType;
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // also added to root.
    return ViewDataBinding.<ActivityPushNotificationBinding>inflateInternal(inflater, R.layout.activity_push_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is built detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPushNotificationBinding>inflateInternal(inflater, R.layout.activity_push_notification, null, false, component);
  }

  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_push_notification and the result is cast to this
    // type, so view should be the root of a tree inflated from that layout.
    return (ActivityPushNotificationBinding)bind(component, view, R.layout.activity_push_notification);
  }
}
