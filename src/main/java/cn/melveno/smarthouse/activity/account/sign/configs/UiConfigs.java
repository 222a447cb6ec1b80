/*
 * Builds the look of the one-tap login authorization page as a UnifyUiConfig for the QuickLogin
 * SDK. getAConfig creates a custom centered TextView and places it with a top margin. It then sets
 * the navigation bar, logo, masked number, slogan, login button, agreement row and carrier
 * protocol page styles on one builder, and builds it for the given context. LoginActivity calls it
 * before every one-pass request, so each call returns a fresh config.
 */
package cn.melveno.smarthouse.activity.account.sign.configs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melveno.smarthouse.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class UiConfigs {
    /**
     * 配置授权页面（Activity）的UI界面样式
     */
    public UnifyUiConfig getAConfig(Context context) {
        //使用自定义控件（示例一个自定义文本Text）
        TextView diyTextView = new TextView(context);
        // The text color is looked up from the app's resources on each call.
        diyTextView.setText("欢迎来到示例应用");
        diyTextView.setTextColor(ColorUtils.getColor(R.color.color_blue));
        diyTextView.setGravity(Gravity.CENTER);
        // LinearLayout parameters: full width, with the height wrapped to the text.
        LinearLayout.LayoutParams diyLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // SizeUtils converts 158 dp to pixels for the current screen density, e.g. 316 px at
        // density 2.0, while the builder's own offsets below are passed as plain numbers.
        diyLayoutParams.topMargin = SizeUtils.dp2px(158);
        diyTextView.setLayoutParams(diyLayoutParams);
                // Increasing top offsets (logo 80, number 220, slogan 255, button 305) stack those
                // items down the page in that order. Button background and checkbox images are
                // given as resource name strings, so renaming those drawables is not caught at
                // compile time. The three protocol page titles are passed in a fixed order, and
                // the custom text is registered under the id "text".
                return new UnifyUiConfig.Builder()
                        .setStatusBarColor(Color.parseColor("#F5F7FA")).setStatusBarDarkColor(true)
                        .setNavigationHeight(56).setNavigationTitle("快捷登录").setHideNavigationBackIcon(false)
                        .setNavigationIconDrawable(ResourceUtils.getDrawable(R.drawable.svg_back))
                        .setLogoIconDrawable(ResourceUtils.getDrawable((R.drawable.icon_login_logo))).setLogoWidth(66).setLogoHeight(66).setLogoTopYOffset(80)
                        .setMaskNumberColor(Color.BLACK).setMaskNumberSize(22).setMaskNumberTypeface(Typeface.SERIF).setMaskNumberTopYOffset(220)
                        .setSloganSize(12).setSloganColor(Color.parseColor("#660a0d0d")).setSloganTopYOffset(255)
                        .setLoginBtnText("本机号码一键登录").setLoginBtnTextColor(Color.WHITE).setLoginBtnBackgroundRes("login_select_bg")
                        .setLoginBtnWidth(260).setLoginBtnHeight(44).setLoginBtnTextSize(14).setLoginBtnTopYOffset(305)
                        .setPrivacyTextStart("我已阅读并同意")
                        .setProtocolText("用户协议与隐私政策")
                        .setProtocolLink("https://storage.example/user-device-file/install-app/install-app.html")
                        .setPrivacyTextEnd("未注册绑定的手机号验证成功后将自动完成注册")
                        .setPrivacyTextColor(Color.parseColor("#990A0D0D")).setPrivacyProtocolColor(Color.parseColor("#5A89FF"))
                        .setPrivacySize(12).setPrivacyState(false)
                        .setPrivacyBottomYOffset(60)
                        .setPrivacyMarginLeft(18).setPrivacyMarginRight(16)
                        .setPrivacyTextMarginLeft(8)
                        .setCheckBoxGravity(Gravity.CENTER)
                        .setPrivacyTextGravityCenter(false)
                         .setPrivacyTextLayoutGravity(Gravity.CENTER)
                        .setPrivacyCheckBoxWidth(20)
                        .setPrivacyCheckBoxHeight(20)
                        .setHidePrivacySmh(true)
                        .setCheckedImageName("check_custom_checked")
                        .setUnCheckedImageName("check_custom_uncheck")
                        .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")
                        .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
                        .setProtocolPageNavBackIconDrawable(ResourceUtils.getDrawable(R.drawable.svg_back))
                        .addCustomView(diyTextView, "text", 0, null)
                        .build(context);
    }

}
