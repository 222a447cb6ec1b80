/*
 * Builds a "DeleteDeviceSensorRequest" message naming the device and the sensor to remove.
 */
package com.obravia.platform.api.request;

/*
删除报警传感器
*/
public class DeleteDeviceSensorRequest extends Request {

    public DeleteDeviceSensorRequest(String deviceId, String sensorId) {
        super("DeleteDeviceSensorRequest");

        Body body = new Body();
        body.DeviceId = deviceId;
        body.SensorId = sensorId;
        this.Body = body;
    }

    /**
     * No UserName is set by this constructor.
     */
    public class Body extends SessionBody {
        String DeviceId;
        String SensorId;
    }
}
