/*
 * Reads the getStationBellsParam reply into volume and bells. parserJson hands the JSON to the
 * inherited gson and walks from Response to Body to DeviceParam. It copies Volume and
 * a_station_bells from there, so both fields are written together or not at all.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * 获取门口机铃声参数
 */
public class GetStationBellsParamResult
        extends DevResult {

    /**
     * 音量级别
     */
    public int volume;

    /**
     * 门口铃声
     */
    public int bells;

    /**
     * 构造函数
     *
     * @param netId     网络Id
     * @param errorCode 错误码
     * @param result    json结果
     */
    public GetStationBellsParamResult(int netId, int errorCode, String result) {
        // Custom is fixed at 0 because this constructor takes no custom argument.
        super(0, DevCmd.getStationBellsParam, netId, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response = gson.fromJson(result, Response.class);
        // A null reply, Body or DeviceParam skips both assignments, so volume and bells stay 0 on
        // a new object; a reply missing one key sets only that field to 0.
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            this.volume = response.Body.DeviceParam.Volume;
            this.bells = response.Body.DeviceParam.a_station_bells;
        }
    }

    public class Response
            extends BaseResponse {
        public Response() {
        }

        public GetStationBellsParamResult.Response.DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public DevBody() {
            }

            public GetStationBellsParamResult.Response.Param DeviceParam;
        }

        public class Param
                extends DevResponse.ResponseDeviceParam {
            public Param() {
            }

            /**
             * The field names follow the reply's keys, with Volume capitalised and a_station_bells
             * prefixed; renaming either one breaks its binding.
             */
            public int Volume;
            public int a_station_bells;

        }
    }
}
