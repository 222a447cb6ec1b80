/*
 * Builds the motion-detection settings command in one of two shapes, both using the same Param;
 * any field a shape does not set stays at zero or null. The first constructor fills mode, submode,
 * enable and time periods. The second fills an enabled-cell list with a grid size and a rectangle
 * origin.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;
import java.util.List;

public class SetMotionDetectRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetMotionDetectRequest(String devId, int sSwitch, int level, int touchMode,
                                  int selectedMode, int selectedEnable, List<String> times) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SETMOTIONDETECT_REQ);
        // The cast holds because super() already called the override above, so DeviceParam is this
        // class's Param, with CMDType and channel already stamped.
        Param param = (Param) Body.DeviceParam;
        param.c_switch = sSwitch;
        param.c_sensitivity = level;
        param.un_mode = touchMode;
        param.un_submode = selectedMode;
        param.un_enable = selectedEnable;
        param.custom_time_period = times;
    }

    public SetMotionDetectRequest(String devId, int sSwitch, int level, List<Integer> unEnableStr,
                                  int unWidth, int unHeight, int rc_x, int rc_y) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SETMOTIONDETECT_REQ);
        Param p = (Param) Body.DeviceParam;
        p.c_switch = sSwitch;
        p.c_sensitivity = level;
        // Only the list reference is stored, so later changes the caller makes to that list also
        // appear in the request.
        p.un_enable_str = unEnableStr;
        p.un_width = unWidth;
        p.un_height = unHeight;
        p.rect_x = rc_x;
        p.rect_y = rc_y;
    }

    class Param extends RequestDeviceParam {
        public int c_switch;
        public int c_sensitivity;
        public List<String> custom_time_period;
        public List<Integer> un_enable_str;
        public int un_width;
        public int un_height;
        public int un_enable;
        public int un_submode;
        public int un_mode;
        public int un_start_x;
        public int un_start_y;
        public int rect_x;
        public int rect_y;
        public int e_algo_type;
        public short s_threshold;
    }
}
