/*
 * Maps Android layout resource ids to data-binding objects for views inflated from those layouts,
 * and maps the tag strings on those root views back to layout ids. A static SparseIntArray turns
 * each R.layout id into an internal number from 1 to 69. getDataBinder splits that range into
 * blocks of fifty and passes the number to one of two helper switches, which check the root view's
 * tag and construct the matching binding class. getLayoutId and convertBrIdToString read two
 * nested lookup tables that are built on first use, and collectDependencies lists the mappers of
 * two library packages. Every table is filled once in a static initializer and is only read
 * afterwards.
 */
package cn.melveno.smarthouse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.databinding.ActivityAboutUsBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityAccountInfoBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityAddDetailBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityAlbumDetailBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityBindPhoneBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityCloudListBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityCloudLiveBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityCloudPayBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityCutCloudBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevAddBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevBindLoadBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevInfoBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevIntelAreaBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevIntelSenBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevIntelligentBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevLightBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevLiveBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevMoveBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevMultiLiveBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevNickBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevNightBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevPairBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevPushBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevQrBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevSettingBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevShareBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevShareSettingBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevSoundBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevTimeBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevVolumeBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityDevWifiBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityErrorResultBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityLightSettingBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityLightTimeBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityLightTimeCusBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityLoginBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityLoginCodeBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMainBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMallAddressBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMallAddressDetailBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMallDetailBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMallOrderBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMallSortBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMobileDetailBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMsgCallBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMsgLiveViewBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMyAlbumBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMyCloudListBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMyDevInfoBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMyDevMsgBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMyLiveBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMyLiveRecordBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityMyMobileListBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityPushNotificationBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityResultSuccessBindingImpl;
import cn.melveno.smarthouse.databinding.ActivitySaoBindingImpl;
import cn.melveno.smarthouse.databinding.ActivitySaoCodeBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityTfliveBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityWebBindingImpl;
import cn.melveno.smarthouse.databinding.ActivityWebKefuBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentDevMsgBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentHomeDevBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentLiveRecordBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentLiveStreamBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentMallCartBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentMallHomeBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentMallRecommendBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentMeBindingImpl;
import cn.melveno.smarthouse.databinding.FragmentMsgCallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static, so an instance holds no state of its own and any two
 * instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any result not above 0 as an unknown layout. Each constant is
   * used three times: here, in the static lookup block and as a case label in one of the helper
   * switches. All three must agree.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYADDDETAIL = 3;

  private static final int LAYOUT_ACTIVITYALBUMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYCLOUDLIST = 6;

  private static final int LAYOUT_ACTIVITYCLOUDLIVE = 7;

  private static final int LAYOUT_ACTIVITYCLOUDPAY = 8;

  private static final int LAYOUT_ACTIVITYCUTCLOUD = 9;

  private static final int LAYOUT_ACTIVITYDEVADD = 10;

  private static final int LAYOUT_ACTIVITYDEVBINDLOAD = 11;

  private static final int LAYOUT_ACTIVITYDEVINFO = 12;

  private static final int LAYOUT_ACTIVITYDEVINTELAREA = 13;

  private static final int LAYOUT_ACTIVITYDEVINTELSEN = 14;

  private static final int LAYOUT_ACTIVITYDEVINTELLIGENT = 15;

  private static final int LAYOUT_ACTIVITYDEVLIGHT = 16;

  private static final int LAYOUT_ACTIVITYDEVLIVE = 17;

  private static final int LAYOUT_ACTIVITYDEVMOVE = 18;

  private static final int LAYOUT_ACTIVITYDEVMULTILIVE = 19;

  private static final int LAYOUT_ACTIVITYDEVNICK = 20;

  private static final int LAYOUT_ACTIVITYDEVNIGHT = 21;

  private static final int LAYOUT_ACTIVITYDEVPAIR = 22;

  private static final int LAYOUT_ACTIVITYDEVPUSH = 23;

  private static final int LAYOUT_ACTIVITYDEVQR = 24;

  private static final int LAYOUT_ACTIVITYDEVSETTING = 25;

  private static final int LAYOUT_ACTIVITYDEVSHARE = 26;

  private static final int LAYOUT_ACTIVITYDEVSHARESETTING = 27;

  private static final int LAYOUT_ACTIVITYDEVSOUND = 28;

  private static final int LAYOUT_ACTIVITYDEVTIME = 29;

  private static final int LAYOUT_ACTIVITYDEVVOLUME = 30;

  private static final int LAYOUT_ACTIVITYDEVWIFI = 31;

  private static final int LAYOUT_ACTIVITYERRORRESULT = 32;

  private static final int LAYOUT_ACTIVITYLIGHTSETTING = 33;

  private static final int LAYOUT_ACTIVITYLIGHTTIME = 34;

  private static final int LAYOUT_ACTIVITYLIGHTTIMECUS = 35;

  private static final int LAYOUT_ACTIVITYLOGIN = 36;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 37;

  /**
   * Worked dispatch for this layout: (38 - 1) / 50 = 0, so activity_main is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYMALLADDRESS = 39;

  private static final int LAYOUT_ACTIVITYMALLADDRESSDETAIL = 40;

  private static final int LAYOUT_ACTIVITYMALLDETAIL = 41;

  private static final int LAYOUT_ACTIVITYMALLORDER = 42;

  private static final int LAYOUT_ACTIVITYMALLSORT = 43;

  private static final int LAYOUT_ACTIVITYMOBILEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYMSGCALL = 45;

  private static final int LAYOUT_ACTIVITYMSGLIVEVIEW = 46;

  private static final int LAYOUT_ACTIVITYMYALBUM = 47;

  private static final int LAYOUT_ACTIVITYMYCLOUDLIST = 48;

  private static final int LAYOUT_ACTIVITYMYDEVINFO = 49;

  /**
   * 50 is the last number of the first block, because (50 - 1) / 50 = 0 keeps it in
   * internalGetViewDataBinding0. That is why the first helper's switch ends with this case.
   */
  private static final int LAYOUT_ACTIVITYMYDEVMSG = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * Renumbering a constant across this boundary means its case must move to the other helper as
   * well.
   */
  private static final int LAYOUT_ACTIVITYMYLIVE = 51;

  private static final int LAYOUT_ACTIVITYMYLIVERECORD = 52;

  private static final int LAYOUT_ACTIVITYMYMOBILELIST = 53;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATION = 54;

  private static final int LAYOUT_ACTIVITYRESULTSUCCESS = 55;

  private static final int LAYOUT_ACTIVITYSAO = 56;

  private static final int LAYOUT_ACTIVITYSAOCODE = 57;

  private static final int LAYOUT_ACTIVITYTFLIVE = 58;

  private static final int LAYOUT_ACTIVITYWEB = 59;

  private static final int LAYOUT_ACTIVITYWEBKEFU = 60;

  /**
   * Fragment layouts continue the same sequence after the activity layouts. There is one numbering
   * for all layouts, not a separate range per kind.
   */
  private static final int LAYOUT_FRAGMENTDEVMSG = 61;

  private static final int LAYOUT_FRAGMENTHOMEDEV = 62;

  private static final int LAYOUT_FRAGMENTLIVERECORD = 63;

  private static final int LAYOUT_FRAGMENTLIVESTREAM = 64;

  private static final int LAYOUT_FRAGMENTMALLCART = 65;

  private static final int LAYOUT_FRAGMENTMALLHOME = 66;

  private static final int LAYOUT_FRAGMENTMALLRECOMMEND = 67;

  private static final int LAYOUT_FRAGMENTME = 68;

  /**
   * 69 is the highest number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A layout numbered 101 or higher would give methodIndex 2, which
   * getDataBinder has no case for, so such a layout would get null instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTMSGCALL = 69;

  /**
   * Keyed by the app's R.layout resource ids, valued by the internal numbers above. The initial
   * capacity of 69 equals the number of entries put in the static block. Lookups are binary
   * searches over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Each put pairs a resource id with its internal number. If a layout is missing here, the
    // lookup yields 0 and getDataBinder returns null for it, even when a helper has a case for
    // that number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_add_detail, LAYOUT_ACTIVITYADDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_album_detail, LAYOUT_ACTIVITYALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_cloud_list, LAYOUT_ACTIVITYCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_cloud_live, LAYOUT_ACTIVITYCLOUDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_cloud_pay, LAYOUT_ACTIVITYCLOUDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_cut_cloud, LAYOUT_ACTIVITYCUTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_add, LAYOUT_ACTIVITYDEVADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_bind_load, LAYOUT_ACTIVITYDEVBINDLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_info, LAYOUT_ACTIVITYDEVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_intel_area, LAYOUT_ACTIVITYDEVINTELAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_intel_sen, LAYOUT_ACTIVITYDEVINTELSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_intelligent, LAYOUT_ACTIVITYDEVINTELLIGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_light, LAYOUT_ACTIVITYDEVLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_live, LAYOUT_ACTIVITYDEVLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_move, LAYOUT_ACTIVITYDEVMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_multi_live, LAYOUT_ACTIVITYDEVMULTILIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_nick, LAYOUT_ACTIVITYDEVNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_night, LAYOUT_ACTIVITYDEVNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_pair, LAYOUT_ACTIVITYDEVPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_push, LAYOUT_ACTIVITYDEVPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_qr, LAYOUT_ACTIVITYDEVQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_setting, LAYOUT_ACTIVITYDEVSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_share, LAYOUT_ACTIVITYDEVSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_share_setting, LAYOUT_ACTIVITYDEVSHARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_sound, LAYOUT_ACTIVITYDEVSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_time, LAYOUT_ACTIVITYDEVTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_volume, LAYOUT_ACTIVITYDEVVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_dev_wifi, LAYOUT_ACTIVITYDEVWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_error_result, LAYOUT_ACTIVITYERRORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_light_setting, LAYOUT_ACTIVITYLIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_light_time, LAYOUT_ACTIVITYLIGHTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_light_time_cus, LAYOUT_ACTIVITYLIGHTTIMECUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    // activity_main receives number 38, the value used in the worked dispatch beside its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_mall_address, LAYOUT_ACTIVITYMALLADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_mall_address_detail, LAYOUT_ACTIVITYMALLADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_mall_detail, LAYOUT_ACTIVITYMALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_mall_order, LAYOUT_ACTIVITYMALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_mall_sort, LAYOUT_ACTIVITYMALLSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_mobile_detail, LAYOUT_ACTIVITYMOBILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_msg_call, LAYOUT_ACTIVITYMSGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_msg_live_view, LAYOUT_ACTIVITYMSGLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_my_album, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_my_cloud_list, LAYOUT_ACTIVITYMYCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_my_dev_info, LAYOUT_ACTIVITYMYDEVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_my_dev_msg, LAYOUT_ACTIVITYMYDEVMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_my_live, LAYOUT_ACTIVITYMYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_my_live_record, LAYOUT_ACTIVITYMYLIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_my_mobile_list, LAYOUT_ACTIVITYMYMOBILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_push_notification, LAYOUT_ACTIVITYPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_result_success, LAYOUT_ACTIVITYRESULTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_sao, LAYOUT_ACTIVITYSAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_sao_code, LAYOUT_ACTIVITYSAOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_tflive, LAYOUT_ACTIVITYTFLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.activity_web_kefu, LAYOUT_ACTIVITYWEBKEFU);
    // The fragment entries follow the activity entries and take numbers 61 to 69, which all fall
    // in the second helper's block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_dev_msg, LAYOUT_FRAGMENTDEVMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_home_dev, LAYOUT_FRAGMENTHOMEDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_live_record, LAYOUT_FRAGMENTLIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_live_stream, LAYOUT_FRAGMENTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_mall_cart, LAYOUT_FRAGMENTMALLCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_mall_home, LAYOUT_FRAGMENTMALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_mall_recommend, LAYOUT_FRAGMENTMALLRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    // Last entry. After this block the table is only read, by both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.melveno.smarthouse.R.layout.fragment_msg_call, LAYOUT_FRAGMENTMSGCALL);
  }

  /**
   * Builds the binding for a layout with one root view. The layout id is first turned into an
   * internal number, and an unknown id gives 0 and falls through to return null without touching
   * the view. For a known id the root view must carry a tag; the number then picks a helper by
   * block, and that helper compares the tag with the expected string and constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_about_us yields 1, while an id with no entry in the table yields
    // the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are accepted because the constants start at 1. This test also keeps 0
    // away from the block arithmetic below: Java integer division gives (0 - 1) / 50 = 0, which
    // would send an unknown id into the first helper.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helpers do not call getTag themselves.
      final Object tag = view.getTag();
      // A missing tag is reported here with a RuntimeException before dispatch. A tag with the
      // wrong text is reported later by the helper with an IllegalArgumentException that names the
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: internal 1 gives (1 - 1) / 50 = 0, internal 50 gives 49 / 50 = 0, internal
      // 51 gives 50 / 50 = 1, and internal 69 gives 68 / 50 = 1. Only blocks 0 and 1 have cases,
      // which covers numbers 1 to 100.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any methodIndex without a case. In both situations
    // the caller gets null rather than an exception.
    return null;
  }

  /**
   * Variant for layouts whose content is given as several root views. A null or empty array
   * returns null at once. For a known layout the first view's tag must be present. Every path that
   * does not throw ends in return null, because this overload constructs no binding for any layout
   * in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null is tested before length, so length is never read on a null array. The length test keeps
    // views[0] below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup table as the single-view overload, so an unknown id again gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag, so callers must
    // be ready for null from this overload.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50, the first block chosen by getDataBinder. Each case accepts
   * the view only when its tag equals the exact string for that layout, then constructs the
   * binding class with the given component and view. Any other tag throws IllegalArgumentException
   * showing the tag it received. These tag strings must match the keys in
   * InnerLayoutIdLookup.sKeys, which getLayoutId uses for the reverse mapping.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels are the constants declared above, so this switch follows any change to their
    // values. A constant renumbered outside 1 to 50 would never be dispatched here, though,
    // because getDataBinder picks the helper by block.
    switch(internalId) {
          case  LAYOUT_ACTIVITYABOUTUS: {
            // The literal is on the left of equals, so a tag that is not a String, or a String
            // with other text, compares false instead of throwing. Control then falls through to
            // the IllegalArgumentException below.
            if ("layout/activity_about_us_0".equals(tag)) {
              return new ActivityAboutUsBindingImpl(component, view);
            }
            // Example: passing the about-us layout id with a view tagged "layout/activity_main_0"
            // gives internal number 1, fails the comparison and lands here. The message then shows
            // "layout/activity_main_0", exposing the mismatch between layout id and view.
            throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYACCOUNTINFO: {
            if ("layout/activity_account_info_0".equals(tag)) {
              return new ActivityAccountInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDDETAIL: {
            if ("layout/activity_add_detail_0".equals(tag)) {
              return new ActivityAddDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYALBUMDETAIL: {
            if ("layout/activity_album_detail_0".equals(tag)) {
              return new ActivityAlbumDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBINDPHONE: {
            if ("layout/activity_bind_phone_0".equals(tag)) {
              return new ActivityBindPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCLOUDLIST: {
            if ("layout/activity_cloud_list_0".equals(tag)) {
              return new ActivityCloudListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cloud_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCLOUDLIVE: {
            if ("layout/activity_cloud_live_0".equals(tag)) {
              return new ActivityCloudLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cloud_live is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCLOUDPAY: {
            if ("layout/activity_cloud_pay_0".equals(tag)) {
              return new ActivityCloudPayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cloud_pay is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCUTCLOUD: {
            if ("layout/activity_cut_cloud_0".equals(tag)) {
              return new ActivityCutCloudBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cut_cloud is invalid. Received: " + tag);
          }
          // Internal number 10: (10 - 1) / 50 = 0, so this layout is always checked in this first
          // helper.
          case  LAYOUT_ACTIVITYDEVADD: {
            if ("layout/activity_dev_add_0".equals(tag)) {
              return new ActivityDevAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_add is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVBINDLOAD: {
            if ("layout/activity_dev_bind_load_0".equals(tag)) {
              return new ActivityDevBindLoadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_bind_load is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVINFO: {
            if ("layout/activity_dev_info_0".equals(tag)) {
              return new ActivityDevInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVINTELAREA: {
            if ("layout/activity_dev_intel_area_0".equals(tag)) {
              return new ActivityDevIntelAreaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_intel_area is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVINTELSEN: {
            if ("layout/activity_dev_intel_sen_0".equals(tag)) {
              return new ActivityDevIntelSenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_intel_sen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVINTELLIGENT: {
            if ("layout/activity_dev_intelligent_0".equals(tag)) {
              return new ActivityDevIntelligentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_intelligent is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVLIGHT: {
            if ("layout/activity_dev_light_0".equals(tag)) {
              return new ActivityDevLightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_light is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVLIVE: {
            if ("layout/activity_dev_live_0".equals(tag)) {
              return new ActivityDevLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_live is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVMOVE: {
            if ("layout/activity_dev_move_0".equals(tag)) {
              return new ActivityDevMoveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_move is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVMULTILIVE: {
            if ("layout/activity_dev_multi_live_0".equals(tag)) {
              return new ActivityDevMultiLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_multi_live is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVNICK: {
            if ("layout/activity_dev_nick_0".equals(tag)) {
              return new ActivityDevNickBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_nick is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVNIGHT: {
            if ("layout/activity_dev_night_0".equals(tag)) {
              return new ActivityDevNightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_night is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVPAIR: {
            if ("layout/activity_dev_pair_0".equals(tag)) {
              return new ActivityDevPairBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_pair is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVPUSH: {
            if ("layout/activity_dev_push_0".equals(tag)) {
              return new ActivityDevPushBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_push is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVQR: {
            if ("layout/activity_dev_qr_0".equals(tag)) {
              return new ActivityDevQrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_qr is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVSETTING: {
            if ("layout/activity_dev_setting_0".equals(tag)) {
              return new ActivityDevSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVSHARE: {
            if ("layout/activity_dev_share_0".equals(tag)) {
              return new ActivityDevShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_share is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVSHARESETTING: {
            if ("layout/activity_dev_share_setting_0".equals(tag)) {
              return new ActivityDevShareSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_share_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVSOUND: {
            if ("layout/activity_dev_sound_0".equals(tag)) {
              return new ActivityDevSoundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_sound is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVTIME: {
            if ("layout/activity_dev_time_0".equals(tag)) {
              return new ActivityDevTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_time is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVVOLUME: {
            if ("layout/activity_dev_volume_0".equals(tag)) {
              return new ActivityDevVolumeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_volume is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVWIFI: {
            if ("layout/activity_dev_wifi_0".equals(tag)) {
              return new ActivityDevWifiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_wifi is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYERRORRESULT: {
            if ("layout/activity_error_result_0".equals(tag)) {
              return new ActivityErrorResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_error_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLIGHTSETTING: {
            if ("layout/activity_light_setting_0".equals(tag)) {
              return new ActivityLightSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_light_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLIGHTTIME: {
            if ("layout/activity_light_time_0".equals(tag)) {
              return new ActivityLightTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_light_time is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLIGHTTIMECUS: {
            if ("layout/activity_light_time_cus_0".equals(tag)) {
              return new ActivityLightTimeCusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_light_time_cus is invalid. Received: " + tag);
          }
          // Internal number 36 gives (36 - 1) / 50 = 0 and is checked here. Its tag string is also
          // the key that getLayoutId maps back to R.layout.activity_login.
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINCODE: {
            if ("layout/activity_login_code_0".equals(tag)) {
              return new ActivityLoginCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
          }
          // The literal "layout/activity_main_0" is also a key in InnerLayoutIdLookup. Changing it
          // here without changing that key would make getLayoutId and this check disagree about
          // the same view.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMALLADDRESS: {
            if ("layout/activity_mall_address_0".equals(tag)) {
              return new ActivityMallAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mall_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMALLADDRESSDETAIL: {
            if ("layout/activity_mall_address_detail_0".equals(tag)) {
              return new ActivityMallAddressDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mall_address_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMALLDETAIL: {
            if ("layout/activity_mall_detail_0".equals(tag)) {
              return new ActivityMallDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mall_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMALLORDER: {
            if ("layout/activity_mall_order_0".equals(tag)) {
              return new ActivityMallOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mall_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMALLSORT: {
            if ("layout/activity_mall_sort_0".equals(tag)) {
              return new ActivityMallSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mall_sort is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMOBILEDETAIL: {
            if ("layout/activity_mobile_detail_0".equals(tag)) {
              return new ActivityMobileDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mobile_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMSGCALL: {
            if ("layout/activity_msg_call_0".equals(tag)) {
              return new ActivityMsgCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_msg_call is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMSGLIVEVIEW: {
            if ("layout/activity_msg_live_view_0".equals(tag)) {
              return new ActivityMsgLiveViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_msg_live_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYALBUM: {
            if ("layout/activity_my_album_0".equals(tag)) {
              return new ActivityMyAlbumBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYCLOUDLIST: {
            if ("layout/activity_my_cloud_list_0".equals(tag)) {
              return new ActivityMyCloudListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_cloud_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYDEVINFO: {
            if ("layout/activity_my_dev_info_0".equals(tag)) {
              return new ActivityMyDevInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_dev_info is invalid. Received: " + tag);
          }
          // Last case of the first helper, internal number 50. The next number, 51, is handled by
          // internalGetViewDataBinding1.
          case  LAYOUT_ACTIVITYMYDEVMSG: {
            if ("layout/activity_my_dev_msg_0".equals(tag)) {
              return new ActivityMyDevMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_dev_msg is invalid. Received: " + tag);
          }
    }
    // Reached only for a number that has no case in this helper. getDataBinder passes only numbers
    // 1 to 50 here and each has a case, so this null appears only if a constant and its case fall
    // out of step.
    return null;
  }

  /**
   * Handles internal numbers 51 to 69, the second block, using the same tag check as
   * internalGetViewDataBinding0. It covers the remaining activity layouts and then every fragment
   * layout. The block has room up to number 100; beyond that a third helper and a new case in
   * getDataBinder are needed.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // First case of the second block. LAYOUT_ACTIVITYMYLIVE is 51, which reaches this helper
          // through methodIndex (51 - 1) / 50 = 1.
          case  LAYOUT_ACTIVITYMYLIVE: {
            if ("layout/activity_my_live_0".equals(tag)) {
              return new ActivityMyLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_live is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYLIVERECORD: {
            if ("layout/activity_my_live_record_0".equals(tag)) {
              return new ActivityMyLiveRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_live_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYMOBILELIST: {
            if ("layout/activity_my_mobile_list_0".equals(tag)) {
              return new ActivityMyMobileListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_mobile_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPUSHNOTIFICATION: {
            if ("layout/activity_push_notification_0".equals(tag)) {
              return new ActivityPushNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_push_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRESULTSUCCESS: {
            if ("layout/activity_result_success_0".equals(tag)) {
              return new ActivityResultSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_result_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSAO: {
            if ("layout/activity_sao_0".equals(tag)) {
              return new ActivitySaoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sao is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSAOCODE: {
            if ("layout/activity_sao_code_0".equals(tag)) {
              return new ActivitySaoCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sao_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTFLIVE: {
            if ("layout/activity_tflive_0".equals(tag)) {
              return new ActivityTfliveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tflive is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEB: {
            if ("layout/activity_web_0".equals(tag)) {
              return new ActivityWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBKEFU: {
            if ("layout/activity_web_kefu_0".equals(tag)) {
              return new ActivityWebKefuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_kefu is invalid. Received: " + tag);
          }
          // Fragment layouts are checked exactly like activity layouts. Their tag string is
          // "layout/" followed by the layout name, the same form as for activities.
          case  LAYOUT_FRAGMENTDEVMSG: {
            if ("layout/fragment_dev_msg_0".equals(tag)) {
              return new FragmentDevMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dev_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEDEV: {
            if ("layout/fragment_home_dev_0".equals(tag)) {
              return new FragmentHomeDevBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_dev is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVERECORD: {
            if ("layout/fragment_live_record_0".equals(tag)) {
              return new FragmentLiveRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_record is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESTREAM: {
            if ("layout/fragment_live_stream_0".equals(tag)) {
              return new FragmentLiveStreamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_stream is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMALLCART: {
            if ("layout/fragment_mall_cart_0".equals(tag)) {
              return new FragmentMallCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mall_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMALLHOME: {
            if ("layout/fragment_mall_home_0".equals(tag)) {
              return new FragmentMallHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mall_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMALLRECOMMEND: {
            if ("layout/fragment_mall_recommend_0".equals(tag)) {
              return new FragmentMallRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mall_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTME: {
            if ("layout/fragment_me_0".equals(tag)) {
              return new FragmentMeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
          }
          // Internal number 69, the last one. As in every case, a tag mismatch here is an
          // IllegalArgumentException rather than a null result.
          case  LAYOUT_FRAGMENTMSGCALL: {
            if ("layout/fragment_msg_call_0".equals(tag)) {
              return new FragmentMsgCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_msg_call is invalid. Received: " + tag);
          }
    }
    // As in the first helper, every number from 51 to 69 has a case above, so this null is
    // returned only for a number outside the block.
    return null;
  }

  /**
   * Reverse of the tag checks: returns the R.layout id whose root tag is the given string, or 0
   * when the tag is null or not among the 69 keys. The null test runs first, so a null tag never
   * triggers the map lookup. The first lookup loads InnerLayoutIdLookup, whose static block fills
   * the map at that moment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" returns R.layout.activity_login, while
    // "layout/activity_login_1" is not a key, so tmpVal is null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Only id 0 is known and yields
   * "_all". SparseArray.get returns null for any other id, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, and the list keeps them in the order of the
    // add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates new mapper instances and a new list; nothing is cached, so repeated calls
    // produce separate objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the SparseArray is built only when convertBrIdToString first uses it. Java
   * initializes a nested class on its first active use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all", the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, initialized on first use like
   * InnerBrLookup. Its keys are the same 69 strings the helper switches test against. Its values
   * are the same R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps to internal numbers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 69, HashMap rounds its table up to 128 buckets and resizes only
     * after 96 entries, so the 69 puts below cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is the exact tag string expected in the matching helper case. A key added here
      // without a matching case would let getLayoutId resolve a tag that getDataBinder cannot
      // bind.
      sKeys.put("layout/activity_about_us_0", cn.melveno.smarthouse.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_info_0", cn.melveno.smarthouse.R.layout.activity_account_info);
      sKeys.put("layout/activity_add_detail_0", cn.melveno.smarthouse.R.layout.activity_add_detail);
      sKeys.put("layout/activity_album_detail_0", cn.melveno.smarthouse.R.layout.activity_album_detail);
      sKeys.put("layout/activity_bind_phone_0", cn.melveno.smarthouse.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_cloud_list_0", cn.melveno.smarthouse.R.layout.activity_cloud_list);
      sKeys.put("layout/activity_cloud_live_0", cn.melveno.smarthouse.R.layout.activity_cloud_live);
      sKeys.put("layout/activity_cloud_pay_0", cn.melveno.smarthouse.R.layout.activity_cloud_pay);
      sKeys.put("layout/activity_cut_cloud_0", cn.melveno.smarthouse.R.layout.activity_cut_cloud);
      sKeys.put("layout/activity_dev_add_0", cn.melveno.smarthouse.R.layout.activity_dev_add);
      sKeys.put("layout/activity_dev_bind_load_0", cn.melveno.smarthouse.R.layout.activity_dev_bind_load);
      sKeys.put("layout/activity_dev_info_0", cn.melveno.smarthouse.R.layout.activity_dev_info);
      sKeys.put("layout/activity_dev_intel_area_0", cn.melveno.smarthouse.R.layout.activity_dev_intel_area);
      sKeys.put("layout/activity_dev_intel_sen_0", cn.melveno.smarthouse.R.layout.activity_dev_intel_sen);
      sKeys.put("layout/activity_dev_intelligent_0", cn.melveno.smarthouse.R.layout.activity_dev_intelligent);
      sKeys.put("layout/activity_dev_light_0", cn.melveno.smarthouse.R.layout.activity_dev_light);
      sKeys.put("layout/activity_dev_live_0", cn.melveno.smarthouse.R.layout.activity_dev_live);
      sKeys.put("layout/activity_dev_move_0", cn.melveno.smarthouse.R.layout.activity_dev_move);
      sKeys.put("layout/activity_dev_multi_live_0", cn.melveno.smarthouse.R.layout.activity_dev_multi_live);
      sKeys.put("layout/activity_dev_nick_0", cn.melveno.smarthouse.R.layout.activity_dev_nick);
      sKeys.put("layout/activity_dev_night_0", cn.melveno.smarthouse.R.layout.activity_dev_night);
      sKeys.put("layout/activity_dev_pair_0", cn.melveno.smarthouse.R.layout.activity_dev_pair);
      sKeys.put("layout/activity_dev_push_0", cn.melveno.smarthouse.R.layout.activity_dev_push);
      sKeys.put("layout/activity_dev_qr_0", cn.melveno.smarthouse.R.layout.activity_dev_qr);
      sKeys.put("layout/activity_dev_setting_0", cn.melveno.smarthouse.R.layout.activity_dev_setting);
      sKeys.put("layout/activity_dev_share_0", cn.melveno.smarthouse.R.layout.activity_dev_share);
      sKeys.put("layout/activity_dev_share_setting_0", cn.melveno.smarthouse.R.layout.activity_dev_share_setting);
      sKeys.put("layout/activity_dev_sound_0", cn.melveno.smarthouse.R.layout.activity_dev_sound);
      sKeys.put("layout/activity_dev_time_0", cn.melveno.smarthouse.R.layout.activity_dev_time);
      sKeys.put("layout/activity_dev_volume_0", cn.melveno.smarthouse.R.layout.activity_dev_volume);
      sKeys.put("layout/activity_dev_wifi_0", cn.melveno.smarthouse.R.layout.activity_dev_wifi);
      sKeys.put("layout/activity_error_result_0", cn.melveno.smarthouse.R.layout.activity_error_result);
      sKeys.put("layout/activity_light_setting_0", cn.melveno.smarthouse.R.layout.activity_light_setting);
      sKeys.put("layout/activity_light_time_0", cn.melveno.smarthouse.R.layout.activity_light_time);
      sKeys.put("layout/activity_light_time_cus_0", cn.melveno.smarthouse.R.layout.activity_light_time_cus);
      sKeys.put("layout/activity_login_0", cn.melveno.smarthouse.R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", cn.melveno.smarthouse.R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", cn.melveno.smarthouse.R.layout.activity_main);
      sKeys.put("layout/activity_mall_address_0", cn.melveno.smarthouse.R.layout.activity_mall_address);
      sKeys.put("layout/activity_mall_address_detail_0", cn.melveno.smarthouse.R.layout.activity_mall_address_detail);
      sKeys.put("layout/activity_mall_detail_0", cn.melveno.smarthouse.R.layout.activity_mall_detail);
      sKeys.put("layout/activity_mall_order_0", cn.melveno.smarthouse.R.layout.activity_mall_order);
      sKeys.put("layout/activity_mall_sort_0", cn.melveno.smarthouse.R.layout.activity_mall_sort);
      sKeys.put("layout/activity_mobile_detail_0", cn.melveno.smarthouse.R.layout.activity_mobile_detail);
      sKeys.put("layout/activity_msg_call_0", cn.melveno.smarthouse.R.layout.activity_msg_call);
      sKeys.put("layout/activity_msg_live_view_0", cn.melveno.smarthouse.R.layout.activity_msg_live_view);
      sKeys.put("layout/activity_my_album_0", cn.melveno.smarthouse.R.layout.activity_my_album);
      sKeys.put("layout/activity_my_cloud_list_0", cn.melveno.smarthouse.R.layout.activity_my_cloud_list);
      sKeys.put("layout/activity_my_dev_info_0", cn.melveno.smarthouse.R.layout.activity_my_dev_info);
      sKeys.put("layout/activity_my_dev_msg_0", cn.melveno.smarthouse.R.layout.activity_my_dev_msg);
      sKeys.put("layout/activity_my_live_0", cn.melveno.smarthouse.R.layout.activity_my_live);
      sKeys.put("layout/activity_my_live_record_0", cn.melveno.smarthouse.R.layout.activity_my_live_record);
      sKeys.put("layout/activity_my_mobile_list_0", cn.melveno.smarthouse.R.layout.activity_my_mobile_list);
      sKeys.put("layout/activity_push_notification_0", cn.melveno.smarthouse.R.layout.activity_push_notification);
      sKeys.put("layout/activity_result_success_0", cn.melveno.smarthouse.R.layout.activity_result_success);
      sKeys.put("layout/activity_sao_0", cn.melveno.smarthouse.R.layout.activity_sao);
      sKeys.put("layout/activity_sao_code_0", cn.melveno.smarthouse.R.layout.activity_sao_code);
      sKeys.put("layout/activity_tflive_0", cn.melveno.smarthouse.R.layout.activity_tflive);
      sKeys.put("layout/activity_web_0", cn.melveno.smarthouse.R.layout.activity_web);
      sKeys.put("layout/activity_web_kefu_0", cn.melveno.smarthouse.R.layout.activity_web_kefu);
      sKeys.put("layout/fragment_dev_msg_0", cn.melveno.smarthouse.R.layout.fragment_dev_msg);
      sKeys.put("layout/fragment_home_dev_0", cn.melveno.smarthouse.R.layout.fragment_home_dev);
      sKeys.put("layout/fragment_live_record_0", cn.melveno.smarthouse.R.layout.fragment_live_record);
      sKeys.put("layout/fragment_live_stream_0", cn.melveno.smarthouse.R.layout.fragment_live_stream);
      sKeys.put("layout/fragment_mall_cart_0", cn.melveno.smarthouse.R.layout.fragment_mall_cart);
      sKeys.put("layout/fragment_mall_home_0", cn.melveno.smarthouse.R.layout.fragment_mall_home);
      sKeys.put("layout/fragment_mall_recommend_0", cn.melveno.smarthouse.R.layout.fragment_mall_recommend);
      sKeys.put("layout/fragment_me_0", cn.melveno.smarthouse.R.layout.fragment_me);
      // Last of the 69 entries, matching the highest internal number, LAYOUT_FRAGMENTMSGCALL.
      sKeys.put("layout/fragment_msg_call_0", cn.melveno.smarthouse.R.layout.fragment_msg_call);
    }
  }
}
