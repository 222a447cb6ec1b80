/*
 * Builds the request that configures one wireless sensor on a device channel, naming the sensor by
 * its type and its iot_sensor_id address. The constructor passes Channel on to the base request
 * and copies all four values into Param unchanged. The sensor's on/off state and the home or away
 * scene mode therefore travel in one message.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置传感器状态给设备	配合GetIotSensorState
public class SetIotSensorStateRequest extends UlifeDevRequest {

    public SetIotSensorStateRequest(String did, int Channel, int iot_sensor_type, String iot_sensor_id, int iot_sensor_state, int iot_scene_mode_state) {
        super(did, Channel, EventType.IOTYPE_USER_IPCAM_SET_IOT_SENSOR_STATE_REQ);
        Param param = (Param) Body.DeviceParam;
        param.iot_sensor_type = iot_sensor_type;
        param.iot_sensor_id = iot_sensor_id;
        param.iot_sensor_state = iot_sensor_state;
        param.iot_scene_mode_state = iot_scene_mode_state;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0代表在家模式 1代表离家模式
        public int iot_scene_mode_state;
        //配置无线传感器的地址
        public String iot_sensor_id;
        //0表示关闭，1表示开启
        public int iot_sensor_state;
        //传感器的类型       0代表门磁传感器         1代表人体传感器         2代表手机传感器
        public int iot_sensor_type;

    }
}
