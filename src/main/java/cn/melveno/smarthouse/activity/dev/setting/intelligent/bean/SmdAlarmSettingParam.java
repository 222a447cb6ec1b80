/*
 * Gson-mapped smart-detection alarm settings: a switch, a sensitivity, a count from "permcnt" and
 * a list of detection areas from "perms".
 */
package cn.melveno.smarthouse.activity.dev.setting.intelligent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SmdAlarmSettingParam {
    @SerializedName("un_switch")
    public int smdSwitch;

    @SerializedName("un_sensitivity")
    public int sensitivity;
    @SerializedName("permcnt")
    public int permcnt;

    @SerializedName("perms")
    private List<DetectionArea> detectionAreas;

    public List<DetectionArea> getDetectionAreas() {
        // Never returns null: a missing "perms" list yields a fresh empty list, but adding to it
        // does not store it in this object.
        return detectionAreas == null ? new ArrayList<>() : detectionAreas;
    }

    public void setDetectionAreas(List<DetectionArea> detectionAreas) {
        this.detectionAreas = detectionAreas;
    }
}
