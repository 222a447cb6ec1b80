/*
 * Decodes an IoT sensor state reply, which comes in one of two shapes. With no iot_sensor_id, it
 * reports one sensor state and one scene mode state. Otherwise it reports the strobe siren state
 * and a list of IotSensorInfo entries. These are parsed from fixed-width records packed into
 * iot_sensor_id.
 */
package com.obravia.platform.device.ulife.result;

import android.text.TextUtils;

import com.obravia.platform.device.domain.IotSensorInfo;
import com.obravia.platform.device.result.GetIotSensorStateResult;

import java.util.ArrayList;

public class UlifeGetIotSensorStateResult extends GetIotSensorStateResult
{
    public UlifeGetIotSensorStateResult(int smajor_cmd, int smini_cmd, String json)
    {
        super(0,smajor_cmd, smini_cmd, json);
    }
    @Override
    protected void parserJson(String json) {
        GetIotSensorStateResponse response = gson.fromJson(json,GetIotSensorStateResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            GetIotSensorStateResponse.Param param = response.Body.DeviceParam;
            if (TextUtils.isEmpty(param.iot_sensor_id))
            {
                sensorState=param.iot_sensor_state;
                sceneModeState=param.iot_scene_mode_state;
            }
            else
            {
                strobeSirenState=param.iot_strobe_siren_state;
                iotSensorInfos=new ArrayList<>();
                IotSensorInfo info;
                // each sensor entry is 12 chars: id(6), type(2), state(2), scene mode state(2)
                while (param.iot_sensor_id.length() >= 12)
                {
                    info=new IotSensorInfo();
                    String temp=param.iot_sensor_id.substring(0,12);
                    info.sensorId = temp.substring(0, 6);
                    // Integer.parseInt throws NumberFormatException if a two-character field is
                    // not decimal digits.
                    info.sensorType=Integer.parseInt(temp.substring(6,8));
                    info.sensorState=Integer.parseInt(temp.substring(8,10));
                    info.sceneModeState=Integer.parseInt(temp.substring(10,12));
                    iotSensorInfos.add(info);
                    // Reassigning the field shortens the decoded response's own string, and that
                    // is what ends the loop.
                    param.iot_sensor_id = param.iot_sensor_id.substring(12);
                }
            }
        }
    }
}
