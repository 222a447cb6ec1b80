/*
 * Param holds the motion switch, sensitivity and mode, one detection rectangle given by rect_x,
 * rect_y, un_width and un_height, and two lists of schedule data.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

import java.util.List;

/**
 * Device reply with its motion detection settings.
 */
public class GetMotionDetectResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int c_switch;
        public int c_sensitivity;
        public int un_mode;
        public int un_submode;
        public int un_enable;
        public int rect_x;
        public int rect_y;
        public int un_width;
        public int un_height;
        /**
         * custom_time_period is kept as raw strings; nothing in this class parses them into times.
         */
        public List<String> custom_time_period;
        public List<Integer> un_enable_str;
    }
}
