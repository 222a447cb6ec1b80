/*
 * Builds the SMD alarm command with a switch, a sensitivity and optional detection areas. Each
 * DetectionArea becomes a Perms that holds its point count and one Rect per point, and permcnt
 * records how many areas were sent.
 */
package com.obravia.platform.device.ulife.request;

import android.graphics.Point;
import com.obravia.platform.api.UlifeResultParser.EventType;

import com.obravia.platform.api.domain.DetectionArea;

import java.util.ArrayList;
import java.util.List;

public class SetSmdAlarmRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetSmdAlarmRequest(int channel, String devId, int smdSwitch, int sen,
                              List<DetectionArea> areaList) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_SMD_ALARM_REQ);
        Param param = (Param) Body.DeviceParam;
        param.un_switch = smdSwitch;
        param.un_sensitivity = sen;
        // permcnt starts at 0 and perms stays null when no areas are given, so a null or empty
        // list sends only the switch and the sensitivity.
        param.permcnt = 0;

        if (areaList != null && areaList.size() > 0) {
            param.permcnt = areaList.size();
            List<Perms> perms = new ArrayList<>();
            for (DetectionArea area : areaList) {
                Perms perm = new Perms();
                // pcnt comes from the area's pointCount, while the Rect list follows the points
                // list, so each is taken as the area reports it.
                perm.pcnt = area.pointCount;
                perm.rect = new ArrayList<>();
                // A null points list yields an empty Rect list rather than an exception.
                for (int i = 0; area.points != null && i < area.points.size(); i++) {
                    Point p = area.points.get(i);
                    Rect r = new Rect();
                    r.x = p.x;
                    r.y = p.y;
                    perm.rect.add(r);
                }
                perms.add(perm);
            }
            param.perms = perms;
        }
    }

    static class Rect {
        public int x;
        public int y;
    }

    static class Perms {
        public int pcnt;
        public List<Rect> rect;
    }

    static class Param extends RequestDeviceParam {
        public int un_switch;
        public int un_sensitivity;
        public int permcnt;
        public List<Perms> perms;//包含防区的个数 和 每个防区内的点对象
    }
}
