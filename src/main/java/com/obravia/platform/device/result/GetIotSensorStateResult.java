/*
 * Holds an IoT sensor state, a strobe-siren state, a scene-mode state and a sensor list for one
 * logical channel. This class does not override parserJson, and none of its public fields is
 * assigned within it.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.IotSensorInfo;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.List;

public class GetIotSensorStateResult extends DevResult {
    public int sensorState;
    public int strobeSirenState;
    public int sceneModeState;
    public List<IotSensorInfo> iotSensorInfos;

    public GetIotSensorStateResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getIotSensorState, reqId, result, retParams);
    }

    /**
     * Models the reply as Body.DeviceParam carrying three integer states and a single sensor id
     * string.
     */
    public class GetIotSensorStateResponse extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int iot_sensor_state;
            public int iot_strobe_siren_state;
            public int iot_scene_mode_state;
            public String iot_sensor_id;
        }
    }
}
