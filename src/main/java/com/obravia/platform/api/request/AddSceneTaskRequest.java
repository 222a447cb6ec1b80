/*
 * Builds an "AddSceneTaskRequest" message from a user, a device, a task name, an enable flag and
 * two ExeSensor lists. Each list is converted entry by entry into Data objects holding only the
 * sensor id, name and type, and the result is stored in the inherited Body field.
 */
package com.obravia.platform.api.request;

import com.obravia.platform.api.domain.ExeSensor;

import java.util.ArrayList;
import java.util.List;

/*
添加设备场景联动
*/
public class AddSceneTaskRequest extends Request {
    public AddSceneTaskRequest(String userName, String devId, String sceneTaskName, int exeEnable, List<ExeSensor> ifSensorList, List<ExeSensor> exeSensorList) {
        super("AddSceneTaskRequest");
        Body body = new Body();
        body.UserName = userName;
        body.DeviceId = devId;
        body.SceneTaskName = sceneTaskName;
        body.ExeEnable = exeEnable;
        // A null ifSensorList leaves an empty list rather than null, and a null element in the
        // list throws NullPointerException. For example, two sensors in give two Data entries out,
        // in the same order.
        body.IfSensorList = new ArrayList<>();
        for (int i = 0; ifSensorList != null && i < ifSensorList.size(); i++) {
            Data data = new Data();
            ExeSensor sensor = ifSensorList.get(i);
            data.SensorId = sensor.sensorId;
            data.SensorName = sensor.sensorName;
            data.SensorType = sensor.sensorType;
            body.IfSensorList.add(data);
        }

        // Same conversion for the execution list: a null list gives an empty list, and entries
        // keep their order.
        body.ExeSensorList = new ArrayList<>();
        for (int i = 0; exeSensorList != null && i < exeSensorList.size(); i++) {
            Data data = new Data();
            ExeSensor sensor = exeSensorList.get(i);
            data.SensorId = sensor.sensorId;
            data.SensorName = sensor.sensorName;
            data.SensorType = sensor.sensorType;
            body.ExeSensorList.add(data);
        }
        this.Body = body;
    }

    /**
     * Package-private inner class, so instances are created only from this package.
     */
    class Body extends SessionBody {
        public String DeviceId;
        public String SceneTaskName;
        public int ExeEnable;
        public List<Data> IfSensorList;
        public List<Data> ExeSensorList;
    }

    /**
     * Holds only the three sensor fields copied from ExeSensor; any other ExeSensor fields are not
     * carried.
     */
    class Data {
        public String SensorName;
        public String SensorId;
        public int SensorType;
    }
}
