/*
 * Decodes a motion detection reply into a new MotionDetectInfo. It copies the switch, sensitivity,
 * mode, submode, custom time period, rectangle position, enable string, width and height. The
 * command codes go straight to the base constructor with no leading 0. If the reply, Body or
 * DeviceParam is missing, info is left as it was.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.contact.MotionDetectMode;
import com.obravia.platform.device.domain.MotionDetectInfo;
import com.obravia.platform.device.result.GetMotionDetectResult;
import com.obravia.platform.device.ulife.response.GetMotionDetectResponse;
import com.obravia.platform.device.util.Util;

public class UlifeGetMotionDetectResult extends GetMotionDetectResult {

    public UlifeGetMotionDetectResult(int smjaorCmd, int sminiCmd, String json) {
        super(smjaorCmd, sminiCmd, json);
    }

    @Override
    protected void parserJson(String json)
    {
        GetMotionDetectResponse response = gson.fromJson(json, GetMotionDetectResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            GetMotionDetectResponse.Param param = response.Body.DeviceParam;
            info = new MotionDetectInfo();
            info.detectSwitch = param.c_switch;
            info.level = param.c_sensitivity;
            info.mode = param.un_mode;
            info.selectedType = param.un_submode;
            // selectedStatus is filled only in AUTO mode with submode 3, from un_enable with 16
            // passed as the size. In every other case it keeps the fresh object's default.
            if (param.un_mode == MotionDetectMode.AUTO && param.un_submode == 3)
            {
                info.selectedStatus = Util.parserIntEnable2BooleanArray(param.un_enable, 16);
            }
            info.customTimePeriod=param.custom_time_period;
            info.rectX=param.rect_x;
            info.rectY=param.rect_y;
            info.unEnable = param.un_enable_str;
            info.unWidth = param.un_width;
            info.unHeight = param.un_height;
        }
    }
}
