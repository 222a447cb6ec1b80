/*
 * Reads SMD alarm settings on logical channel 0: a switch, a sensitivity, a count and a list of
 * detection areas. Each perms entry in Body.DeviceParam becomes a DetectionArea whose points are
 * Android Point objects built from that entry's rect list.
 */
package com.obravia.platform.device.result;

import android.graphics.Point;

import com.obravia.platform.api.domain.DetectionArea;
import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.ArrayList;
import java.util.List;

public class GetSmdAlarmResult extends DevResult {
    public int sensitivity;
    public int smdSwitch;
    public int cnt;
    public List<DetectionArea> areas;

    public GetSmdAlarmResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getSmdAlarm, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            Response.Param param = response.Body.DeviceParam;
            smdSwitch = param.un_switch;
            sensitivity = param.un_sensitivity;
            // cnt comes straight from permcnt and is not checked against how many areas are
            // actually built below.
            cnt = param.permcnt;
            // Replaced on each successful parse; an absent perms list leaves it empty rather than
            // null.
            areas = new ArrayList<DetectionArea>();
            DetectionArea area;
            Point point;
            Response.Perms perms;
            Response.Rect rect;
            for (int i = 0; param.perms != null && i < param.perms.size(); i++) {
                perms = param.perms.get(i);
                area = new DetectionArea();
                area.points = new ArrayList<Point>();
                // pointCount copies pcnt as sent, so it can differ from points.size(); e.g. perms
                // [{pcnt:2, rect:[{x:1,y:2},{x:3,y:4}]}] gives one area with pointCount 2 and
                // points (1,2) and (3,4).
                area.pointCount = perms.pcnt;
                for (int j = 0; perms.rect != null && j < perms.rect.size(); j++) {
                    rect = perms.rect.get(j);
                    point = new Point();
                    point.x = rect.x;
                    point.y = rect.y;
                    area.points.add(point);
                }
                areas.add(area);
            }
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int un_switch;

            public int un_sensitivity;

            public int permcnt;
            public List<Perms> perms;
        }

        /**
         * One area entry from the reply: a declared point count and a list of x/y pairs.
         */
        class Perms {
            public int pcnt;
            public List<Rect> rect;
        }

        class Rect {
            public int x;
            public int y;
        }
    }
}
