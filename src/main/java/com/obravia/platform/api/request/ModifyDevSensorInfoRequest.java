/*
 * Builds the ModifyDevSensorInfoRequest message by copying the four constructor arguments
 * unchanged into a session body, which is stored as the request's Body.
 */
package com.obravia.platform.api.request;

/**
 * 编辑传感器信息
 */
public class ModifyDevSensorInfoRequest extends Request {

    /**
     * @param devId 多路设备ID
     * @param sensorId 报警通道名称
     * @param enableSensor 使能开关
     * @param sensorName 传感器名称
     */
    public ModifyDevSensorInfoRequest(String devId, String sensorId, int enableSensor, String sensorName) {
        super("ModifyDevSensorInfoRequest");
        Body body = new Body();
        body.DeviceId = devId;
        body.SensorId = sensorId;
        // EnableSensor is passed through as an int with no range check, so any value the caller
        // gives is stored as is.
        body.EnableSensor=enableSensor;
        body.SensorName = sensorName;
        Body = body;
    }

    public class Body extends Request.SessionBody {
        String DeviceId;
        String SensorId;
        int EnableSensor;
        String SensorName;
    }
}
