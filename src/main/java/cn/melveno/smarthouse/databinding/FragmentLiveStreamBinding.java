/*
 * Holds typed references to the 37 id'd views of the fragment_live_stream layout, along with
 * static factories that inflate that layout or bind an existing root view. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which give the layout resource to ViewDataBinding. Many views appear as pairs whose names differ
 * only by a trailing s or S, including two JoystickView instances and two FrameLayout holders.
 * Each member of a pair is a separate view, so state, listeners and visibility must be set on both
 * where both are meant to change. All fields are final and set once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.view.SimplePlayView;
import cn.melveno.smarthouse.view.JoystickView;

public abstract class FragmentLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ImageView audioImgS;

  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final LinearLayout btnAlbumS;

  /**
   * Typed only as View, so any view class in the layout satisfies this field. Callers that need a
   * specific widget must cast it themselves.
   */
  @NonNull
  public final View btnAlbumView;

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

  /**
   * flJoystick and flJoystickS are separate FrameLayouts, each with its own children.
   */
  @NonNull
  public final FrameLayout flJoystick;

  @NonNull
  public final FrameLayout flJoystickS;

  /**
   * Each of the four joyImg views B, L, R and T has its own S counterpart, giving eight separate
   * ImageViews.
   */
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
   * Both joystickView and joystickViews are of the project's JoystickView class. The view with
   * each id must be that class or building the binding fails on the cast.
   */
  @NonNull
  public final JoystickView joystickView;

  @NonNull
  public final JoystickView joystickViews;

  @NonNull
  public final LinearLayout llTexture;

  @NonNull
  public final ImageView qualityImg;

  @NonNull
  public final ImageView qualityImgS;

  /**
   * qualityText and qualityTextS are separate TextViews, so setting text on one does not change
   * the other.
   */
  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView qualityTextS;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView rouletteText;

  @NonNull
  public final TextView rouletteTextS;

  /**
   * Typed as the project's SimplePlayView. The layout's view with this id must be of that class.
   */
  @NonNull
  public final SimplePlayView simplePlayView;

  /**
   * The 37 view parameters are sorted by name and each is assigned to the field of the same name.
   * The caller that supplies them must pass views in exactly this order, because several
   * neighbouring parameters share a type and a swap would not be caught by a cast.
   */
  protected FragmentLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioImg, ImageView audioImgS, LinearLayout btnAlbum, LinearLayout btnAlbumS,
      View btnAlbumView, LinearLayout btnConfig, LinearLayout btnConfigs, LinearLayout btnCut,
      LinearLayout btnLiveAudio, LinearLayout btnLiveAudios, LinearLayout btnQuality,
      LinearLayout btnQualityS, LinearLayout btnRecord, LinearLayout btnRoulette,
      LinearLayout btnRouletteS, LinearLayout btnTalk, FrameLayout flJoystick,
      FrameLayout flJoystickS, ImageView joyImgB, ImageView joyImgBS, ImageView joyImgL,
      ImageView joyImgLS, ImageView joyImgR, ImageView joyImgRS, ImageView joyImgT,
      ImageView joyImgTS, JoystickView joystickView, JoystickView joystickViews,
      LinearLayout llTexture, ImageView qualityImg, ImageView qualityImgS, TextView qualityText,
      TextView qualityTextS, FrameLayout rlRoot, TextView rouletteText, TextView rouletteTextS,
      SimplePlayView simplePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImg = audioImg;
    this.audioImgS = audioImgS;
    this.btnAlbum = btnAlbum;
    this.btnAlbumS = btnAlbumS;
    this.btnAlbumView = btnAlbumView;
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
    this.llTexture = llTexture;
    this.qualityImg = qualityImg;
    this.qualityImgS = qualityImgS;
    this.qualityText = qualityText;
    this.qualityTextS = qualityTextS;
    this.rlRoot = rlRoot;
    this.rouletteText = rouletteText;
    this.rouletteTextS = rouletteTextS;
    this.simplePlayView = simplePlayView;
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry LayoutInflater's meaning: root provides layout params and, when
    // attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_live_stream, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML's top-level layout params take effect only once the caller
    // adds the root view to a container.
    return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_live_stream, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of a fragment_live_stream hierarchy for
   * the cast in the overload below to succeed.
   */
  public static FragmentLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the layout by resource id, and the returned binding is cast
    // to this type.
    return (FragmentLiveStreamBinding)bind(component, view, R.layout.fragment_live_stream);
  }
}
