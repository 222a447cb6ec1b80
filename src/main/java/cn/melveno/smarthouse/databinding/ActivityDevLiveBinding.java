/*
 * Holds typed references to the views of the activity_dev_live layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind call ends in the ViewDataBinding helpers with R.layout.activity_dev_live, which
 * build the concrete ActivityDevLiveBindingImpl. That subclass looks up each view by id and passes
 * it to the protected constructor here, which stores it in a final field. The fields then stay
 * fixed for the life of the binding, so callers read them directly instead of searching the tree.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.view.SimplePlayView;
import cn.melveno.smarthouse.view.JoystickView;

/**
 * Being abstract, it cannot be built directly; the factories below return the concrete subclass,
 * which supplies the views from its id table.
 */
public abstract class ActivityDevLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ImageView audioImgS;

  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final LinearLayout btnConfig;

  @NonNull
  public final LinearLayout btnConfigs;

  @NonNull
  public final LinearLayout btnCut;

  @NonNull
  public final LinearLayout btnLiveAudio;

  @NonNull
  public final LinearLayout btnLiveAudios;

  @NonNull
  public final LinearLayout btnQuality;

  @NonNull
  public final LinearLayout btnQualityS;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final LinearLayout btnRoulette;

  @NonNull
  public final LinearLayout btnRouletteS;

  @NonNull
  public final LinearLayout btnTalk;

  @NonNull
  public final FrameLayout flJoystick;

  @NonNull
  public final FrameLayout flJoystickS;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView joyImgB;

  @NonNull
  public final ImageView joyImgBS;

  @NonNull
  public final ImageView joyImgL;

  @NonNull
  public final ImageView joyImgLS;

  @NonNull
  public final ImageView joyImgR;

  @NonNull
  public final ImageView joyImgRS;

  @NonNull
  public final ImageView joyImgT;

  @NonNull
  public final ImageView joyImgTS;

  /**
   * joystickView and joystickViews are two separate JoystickView instances, from R.id.joystickView
   * and R.id.joystickViews; a listener set on one does not reach the other.
   */
  @NonNull
  public final JoystickView joystickView;

  @NonNull
  public final JoystickView joystickViews;

  @NonNull
  public final LinearLayout llDevSet;

  @NonNull
  public final LinearLayout llTexture;

  @NonNull
  public final ImageView qualityImg;

  @NonNull
  public final ImageView qualityImgS;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView qualityTextS;

  /**
   * rlRoot is a FrameLayout found by its id; it is not the layout's top view, which the subclass
   * keeps separately as mboundView0.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView rouletteText;

  @NonNull
  public final TextView rouletteTextS;

  @NonNull
  public final SimplePlayView simplePlayView;

  @NonNull
  public final TextView title;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so code that casts or
   * configures it must use the androidx type.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Receives the already-found views in field declaration order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0. Two parameters
   * of the same type, such as two ImageViews, can be swapped and still compile, silently wiring
   * the wrong widget.
   */
  protected ActivityDevLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioImg, ImageView audioImgS, LinearLayout btnAlbum, LinearLayout btnConfig,
      LinearLayout btnConfigs, LinearLayout btnCut, LinearLayout btnLiveAudio,
      LinearLayout btnLiveAudios, LinearLayout btnQuality, LinearLayout btnQualityS,
      LinearLayout btnRecord, LinearLayout btnRoulette, LinearLayout btnRouletteS,
      LinearLayout btnTalk, FrameLayout flJoystick, FrameLayout flJoystickS, ImageView imgBack,
      ImageView joyImgB, ImageView joyImgBS, ImageView joyImgL, ImageView joyImgLS,
      ImageView joyImgR, ImageView joyImgRS, ImageView joyImgT, ImageView joyImgTS,
      JoystickView joystickView, JoystickView joystickViews, LinearLayout llDevSet,
      LinearLayout llTexture, ImageView qualityImg, ImageView qualityImgS, TextView qualityText,
      TextView qualityTextS, FrameLayout rlRoot, TextView rouletteText, TextView rouletteTextS,
      SimplePlayView simplePlayView, TextView title, Toolbar toolBar) {
    // The base constructor runs first and records the root view and component before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImg = audioImg;
    this.audioImgS = audioImgS;
    this.btnAlbum = btnAlbum;
    this.btnConfig = btnConfig;
    this.btnConfigs = btnConfigs;
    this.btnCut = btnCut;
    this.btnLiveAudio = btnLiveAudio;
    this.btnLiveAudios = btnLiveAudios;
    this.btnQuality = btnQuality;
    this.btnQualityS = btnQualityS;
    this.btnRecord = btnRecord;
    this.btnRoulette = btnRoulette;
    this.btnRouletteS = btnRouletteS;
    this.btnTalk = btnTalk;
    this.flJoystick = flJoystick;
    this.flJoystickS = flJoystickS;
    this.imgBack = imgBack;
    this.joyImgB = joyImgB;
    this.joyImgBS = joyImgBS;
    this.joyImgL = joyImgL;
    this.joyImgLS = joyImgLS;
    this.joyImgR = joyImgR;
    this.joyImgRS = joyImgRS;
    this.joyImgT = joyImgT;
    this.joyImgTS = joyImgTS;
    this.joystickView = joystickView;
    this.joystickViews = joystickViews;
    this.llDevSet = llDevSet;
    this.llTexture = llTexture;
    this.qualityImg = qualityImg;
    this.qualityImgS = qualityImgS;
    this.qualityText = qualityText;
    this.qualityTextS = qualityTextS;
    this.rlRoot = rlRoot;
    this.rouletteText = rouletteText;
    this.rouletteTextS = rouletteTextS;
    this.simplePlayView = simplePlayView;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless one
   * was set with setDefaultComponent. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityDevLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component; inflateInternal inflates
   * R.layout.activity_dev_live and returns the binding made for it.
   */
  @Deprecated
  @NonNull
  public static ActivityDevLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevLiveBinding>inflateInternal(inflater, R.layout.activity_dev_live, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and LayoutInflater ignores the
   * layout_ attributes on its top element.
   */
  @NonNull
  public static ActivityDevLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false: no parent and nothing attached.
    return ViewDataBinding.<ActivityDevLiveBinding>inflateInternal(inflater, R.layout.activity_dev_live, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_dev_live, using the default component.
   */
  @NonNull
  public static ActivityDevLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for that view and layout id; the cast is needed because
    // that helper returns the general ViewDataBinding type.
    return (ActivityDevLiveBinding)bind(component, view, R.layout.activity_dev_live);
  }
}
