/*
 * Splits a scene task's sensors into a condition side and an execution side. response parses the
 * body into GetSceneIfExeListResponse and requires ResultCode 0 and a Body before storing
 * sceneTaskId. It then runs the same Data-to-ExeSensor copy first over IfSensorList and then over
 * ExeSensorList.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.ExeSensor;
import com.obravia.platform.api.response.GetSceneIfExeListResponse;

import java.util.ArrayList;
import java.util.List;

public class GetSceneIfExeListResult extends PlatResult {
    /**
     * Sensors from IfSensorList; empty, not null, when the reply succeeds without that list.
     */
    public List<ExeSensor> ifSensorList;
    /**
     * Sensors from ExeSensorList, built after ifSensorList with the same ExeSensor type and
     * fields.
     */
    public List<ExeSensor> exeSensorList;
    public int sceneTaskId;

    public GetSceneIfExeListResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getSceneIfExeList, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        GetSceneIfExeListResponse response = gson.fromJson(body, GetSceneIfExeListResponse.class);
        if(response == null || response.ResultCode != 0 || response.Body == null) {
            return;
        }
        // sceneTaskId stays 0 when the reply fails the checks above.
        sceneTaskId = response.Body.SceneTaskId;
        ifSensorList = new ArrayList<ExeSensor>();
        for (int i = 0; response.Body.IfSensorList != null && i < response.Body.IfSensorList.size(); i++) {
            ExeSensor exeSensor = new ExeSensor();
            GetSceneIfExeListResponse.Data data = response.Body.IfSensorList.get(i);
            exeSensor.sensorId = data.SensorId;
            exeSensor.sensorName = data.SensorName;
            exeSensor.sensorType = data.SensorType;
            ifSensorList.add(exeSensor);
        }

        exeSensorList = new ArrayList<ExeSensor>();
        for (int i = 0; response.Body.ExeSensorList != null && i < response.Body.ExeSensorList.size(); i++) {
            ExeSensor exeSensor = new ExeSensor();
            GetSceneIfExeListResponse.Data data = response.Body.ExeSensorList.get(i);
            exeSensor.sensorId = data.SensorId;
            exeSensor.sensorName = data.SensorName;
            exeSensor.sensorType = data.SensorType;
            exeSensorList.add(exeSensor);
        }
    }
}
