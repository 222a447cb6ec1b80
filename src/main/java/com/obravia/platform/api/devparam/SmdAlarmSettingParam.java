/*
 * Converts a switch, a sensitivity and a list of DetectionArea polygons to and from
 * SmdAlarmSettingParamElement. Each area becomes a Perms entry whose rect list holds one Rect per
 * point, and permcnt records how many areas were sent. fillParamElement rebuilds the areas with
 * android Points.
 */
package com.obravia.platform.api.devparam;

import android.graphics.Point;

import com.obravia.platform.api.domain.DetectionArea;

import java.util.ArrayList;
import java.util.List;

public class SmdAlarmSettingParam extends DevParam<SmdAlarmSettingParamElement> {
    public int smdSwitch;
    public int sensitivity;
    public List<DetectionArea> detectionAreas;

    public SmdAlarmSettingParam(int smdSwitch, int sensitivity, List<DetectionArea> detectionAreas) {
        super("cap50");
        this.smdSwitch = smdSwitch;
        this.sensitivity = sensitivity;
        this.detectionAreas = detectionAreas;
    }

    /**
     * detectionAreas stays null until fillParamElement runs.
     */
    SmdAlarmSettingParam() {
        super("cap50");
    }

    @Override
    SmdAlarmSettingParamElement getParamElement() {
        SmdAlarmSettingParamElement paramElement = new SmdAlarmSettingParamElement();
        paramElement.un_switch = smdSwitch;
        paramElement.un_sensitivity = sensitivity;
        // With a null or empty list, permcnt stays 0 and perms stays null.
        paramElement.permcnt = 0;
        if (detectionAreas != null && detectionAreas.size() > 0) {
            // Example: two areas with 4 and 3 points give permcnt 2 and perms holding Rect lists
            // of sizes 4 and 3.
            paramElement.permcnt = detectionAreas.size();
            List<SmdAlarmSettingParamElement.Perms> perms = new ArrayList<>();
            for (DetectionArea area : detectionAreas) {
                final SmdAlarmSettingParamElement.Perms elementPerm = new SmdAlarmSettingParamElement.Perms();
                // pcnt is copied from pointCount as given, not counted from points, so it matches
                // the Rect list only when the caller keeps the two equal.
                elementPerm.pcnt = area.pointCount;
                List<SmdAlarmSettingParamElement.Rect> elementRacts = new ArrayList<>();
                // A null points list gives an empty rect list instead of an exception.
                for (int i = 0; area.points != null && i < area.points.size(); i++) {
                    Point point = area.points.get(i);
                    SmdAlarmSettingParamElement.Rect elementRact = new SmdAlarmSettingParamElement.Rect();
                    elementRact.x = point.x;
                    elementRact.y = point.y;
                    elementRacts.add(elementRact);
                }
                elementPerm.rect = elementRacts;
                perms.add(elementPerm);
            }
            paramElement.perms = perms;
        }

        return paramElement;
    }

    @Override
    void fillParamElement(SmdAlarmSettingParamElement let) {
        if (let != null) {
            smdSwitch = let.un_switch;
            sensitivity = let.un_sensitivity;
            int permcnt = let.permcnt;
            // A new list is made every time, so a null or empty perms yields an empty
            // detectionAreas, not null.
            detectionAreas = new ArrayList<>();
            for (int i = 0; let.perms != null && i < let.perms.size(); i++) {
                SmdAlarmSettingParamElement.Perms perms = let.perms.get(i);
                DetectionArea area = new DetectionArea();
                area.points = new ArrayList<>();
                area.pointCount = perms.pcnt;
                // A null rect list yields an area with no points, while pointCount is still taken
                // from pcnt.
                for (int j = 0; perms.rect != null && j < perms.rect.size(); j++) {
                    SmdAlarmSettingParamElement.Rect rect = perms.rect.get(j);
                    Point point = new Point();
                    point.x = rect.x;
                    point.y = rect.y;
                    area.points.add(point);
                }
                detectionAreas.add(area);
            }
        }

    }

}
