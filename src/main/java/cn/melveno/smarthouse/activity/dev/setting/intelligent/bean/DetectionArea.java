/*
 * Gson-mapped detection area: a point count read from "pcnt" and the area's points from "rect".
 */
package cn.melveno.smarthouse.activity.dev.setting.intelligent.bean;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetectionArea {
    @SerializedName("pcnt")
    public int pointCount;
    @SerializedName("rect")
    public List<Point> points;
}
