/*
 * Decides whether one version string is newer than another, and shows the update dialog of the
 * UpdateAppUtils library with a custom layout. isNeedUpdate compares dot-separated versions
 * segment by segment through getVersionSegment. updateApp can be held back by a per-version flag
 * in SPUtils under the key "version" plus the version code. The dialog's checkbox, kept in a
 * static field, is written to that key when the cancel button is pressed.
 */
package cn.melveno.smarthouse.utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.bean.UpdateInfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

/**
 * @Description app更新工具类
 */
public class UpdateUtils {

    /**
     * Shared between the dialog's listeners: it is set when the custom layout is initialised and
     * read by the update and cancel click listeners, so it holds the checkbox of the dialog shown
     * most recently.
     */
    private static CheckBox checkBox;

    /**
     * 判断是否需要更新
     *
     * @param latestVersion 最新版本
     * @param currentVersion 当前版本
     * @return 是否需要更新
     */
    public static boolean isNeedUpdate(String latestVersion, String currentVersion) {
        // Null or empty input on either side means no update.
        if (null == latestVersion || latestVersion.length() == 0 || null == currentVersion || currentVersion.length() == 0) {
            return false;
        }

        int diff = 0; // 版本号每段的比较结果
        int latestStart = 0; // 最新版本号每段起始位置
        int currentStart = 0; // 当前版本号每段起始位置
        while (latestStart < latestVersion.length() && currentStart < currentVersion.length()) {
            int[] latestResult = getVersionSegment(latestVersion, latestStart);
            int[] currentResult = getVersionSegment(currentVersion, currentStart);
            // Segments compare as numbers, not text: "1.10" against "1.9" has equal first
            // segments, then 10 > 9 gives true.
            diff = Integer.compare(latestResult[0], currentResult[0]);
            if (diff < 0) {
                return false;
            } else if (diff > 0) {
                return true;
            }
            // A segment ends at a dot or at the string end; adding 1 steps past the dot to the
            // start of the next segment.
            latestStart = latestResult[1] + 1;
            currentStart = currentResult[1] + 1;
        }
        // Both strings are used up with every segment equal, e.g. "1.2" against "1.2", so nothing
        // is newer.
        if (latestStart == latestVersion.length() && currentStart == currentVersion.length()) {
            return false;
        } else {
            // With all compared segments equal, the result is true only when latestVersion has
            // segments left, e.g. latest "1.2.1" against current "1.2".
            if (latestStart < latestVersion.length()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * @param version 版本号
     * @param start 版本号该段起始位置
     * @return 该段的值和该段结束位置
     */
    private static int[] getVersionSegment(String version, int start) {
        // Slot 0 holds the numeric value of the segment, and slot 1 the index where it stopped,
        // either the dot or the string length.
        int[] segmentInfo = new int[2];
        StringBuilder segmentVersion = new StringBuilder();
        int index = start;
        char c;
        while (index < version.length() && (c = version.charAt(index)) != '.') {
            segmentVersion.append(c);
            index++;
        }
        // A segment that is not a plain integer, including an empty one between two dots, makes
        // Integer.parseInt throw NumberFormatException.
        segmentInfo[0] = Integer.parseInt(segmentVersion.toString());
        segmentInfo[1] = index;
        return segmentInfo;
    }

    /**
     * app更新
     *
     * @param updateInfo 版本更新实体类
     */
    public static void updateApp(UpdateInfo updateInfo, boolean showVersionNext) {

        // No dialog appears without update data or a download URL. With showVersionNext set, a
        // version the user marked in preferences is also skipped, unless the update is forced.
        if (ObjectUtils.isEmpty(updateInfo) || updateInfo.getAppUrl() == null
                || (showVersionNext && SPUtils.getInstance().getBoolean("version" + updateInfo.getVerisonCode())
                && !updateInfo.isForceUpdate())) {
            return;
        }

        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        // Appending the current time in milliseconds gives each download a new file name.
        updateConfig.setApkSaveName(AppUtils.getAppPackageName() + System.currentTimeMillis() + ".apk");
        updateConfig.setShowNotification(false);
        updateConfig.setAlwaysShowDownLoadDialog(true);
        updateConfig.setForce(updateInfo.isForceUpdate());

        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("CUSTOM");
        uiConfig.setCustomLayoutId(R.layout.view_update_dialog_custom);

        UpdateAppUtils
                .getInstance()
                .apkUrl(updateInfo.getAppUrl())
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setOnInitUiListener((view, downloadBean, updateDialog) -> {
                    if (view == null) {
                        return;
                    }
                    TextView tvUpdateTitle = view.findViewById(R.id.tv_update_title);
                    TextView tvUpdateContent = view.findViewById(R.id.tv_update_content);
                    tvUpdateTitle.setText(String.format("V%1$s", updateInfo.getVerisonCode()));
                    // Semicolons in the remarks become line breaks, so "a;b" shows on two lines.
                    tvUpdateContent.setText(updateInfo.getUpdateRemarks().replaceAll(";", "\n"));
                    checkBox = view.findViewById(R.id.checkBox);
                    // The skip-this-version checkbox appears only when the update is optional and
                    // showVersionNext is set.
                    checkBox.setVisibility(updateInfo.isForceUpdate() || !showVersionNext ? View.GONE : View.VISIBLE);
                })
                .setUpdateBtnClickListener(() -> {
                    if (checkBox != null) {
                        checkBox.setVisibility(View.GONE);
                    }
                    return false;
                })
                .setCancelBtnClickListener(() -> {
                    if (showVersionNext && checkBox != null) {
                        // Stores the checkbox state for this version code; updateApp reads it on
                        // the next call to decide whether to skip the dialog.
                        SPUtils.getInstance().put("version" + updateInfo.getVerisonCode(), checkBox.isChecked());
                    }
                    return false;
                })
                .update();
    }
}
