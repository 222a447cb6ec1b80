/*
 * Parses a device reply to the iotGetTimeing command into a page number, a pin port and a list of
 * IotTimeingInfo entries. parserJson reads the JSON with gson into the nested Response, DevBody
 * and Param types, whose field names match the JSON keys. It then copies each Data element into a
 * new IotTimeingInfo. If the reply, its Body or its DeviceParam is null, the method returns early
 * and every field keeps its previous value.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.IotTimeingInfo;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.ArrayList;
import java.util.List;

public class IotGetTimeingResult extends DevResult{
    public int pageNum;
    public int pinPort;
    public List<IotTimeingInfo> iotTimeingInfos;

    public IotGetTimeingResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.iotGetTimeing, requestId, overtime, result);
    }

    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null)
            return;
        Response.Param param = response.Body.DeviceParam;
        pageNum = param.pageNum;
        pinPort = param.PinPort;
        // An absent or empty timeing_list leaves iotTimeingInfos untouched, so it stays null on a
        // new instance; callers must expect null rather than an empty list.
        if (param.timeing_list != null && param.timeing_list.size() > 0){
            iotTimeingInfos = new ArrayList<>();
            for(Data data : param.timeing_list){
                IotTimeingInfo iotTimeingInfo = new IotTimeingInfo();
                iotTimeingInfo.deviceSwitch = data.device_switch;
                iotTimeingInfo.time = data.time;
                iotTimeingInfo.timeID = data.timeID;
                iotTimeingInfo.valid = data.valid;

                // executionRule is always a fresh list, empty when the element has no
                // execution_rule, so readers of each entry need no null check.
                iotTimeingInfo.executionRule = new ArrayList<>();
                if (data.execution_rule != null)
                    iotTimeingInfo.executionRule.addAll(data.execution_rule);

                iotTimeingInfos.add(iotTimeingInfo);
            }
        }
    }

    /**
     * Mirrors one element of timeing_list; a numeric key missing from the JSON comes through as 0.
     */
    protected class Data{
        public int device_switch;
        public int time;
        public int timeID;
        public int valid;
        public List<Integer> execution_rule;
    }

    protected class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int PinPort;
            public int pageNum;
            public List<Data> timeing_list;
        }

        public DevBody Body;
    }
}
