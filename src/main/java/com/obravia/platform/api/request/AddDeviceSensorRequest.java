/*
 * Builds an "AddDeviceSensorRequest" message by copying the device, sensor and user arguments into
 * a Body that is stored in the inherited Body field.
 */
package com.obravia.platform.api.request;

/*
添加报警传感器
*/
public class AddDeviceSensorRequest extends Request {

    public AddDeviceSensorRequest(String deviceId, String sensorId, int sensorType, int enableSensor, String sensorName, String userName) {
        super("AddDeviceSensorRequest");

        Body body = new Body();
        body.DeviceId = deviceId;
        body.SensorId = sensorId;
        body.SensorType = sensorType;
        body.EnableSensor = enableSensor;
        body.SensorName = sensorName;
        body.UserName = userName;
        this.Body = body;
    }

    /**
     * UserName comes from SessionBody. The other fields are package-private, and their names are
     * kept exactly as given.
     */
    public class Body extends SessionBody {
        String DeviceId;
        String SensorId;
        int SensorType;
        int EnableSensor;
        String SensorName;
    }
}
