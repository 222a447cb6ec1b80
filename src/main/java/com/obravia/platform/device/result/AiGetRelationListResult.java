/*
 * Parses the device's relation list into a plain list of strings, along with DeviceId, ResultCode,
 * TotalNum and CurNum. The base constructor triggers parserJson. That method reads the reply with
 * Gson and pulls the Relation value out of each entry of DeviceParam.List.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.ArrayList;
import java.util.List;

public class AiGetRelationListResult extends DevResult {

    public String DeviceId;
    public int ResultCode;
    /**
     * Null if the reply had no Body or DeviceParam; otherwise it holds one string per list entry.
     */
    public List<String> Relations;
    public int TotalNum;
    public int CurNum;

    public AiGetRelationListResult(int eventType, int responseCode, String json) {
        super(0, DevCmd.aiGetRelationList, eventType, responseCode, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (null == response) {
            return;
        }
        if (null == response.Body || null == response.Body.DeviceParam) {
            return;
        }

        Response.Param param = response.Body.DeviceParam;
        DeviceId = param.DeviceId;
        TotalNum = param.TotalNum;
        CurNum = param.CurNum;

        ResultCode = param.ResultCode;

        Relations = new ArrayList<>();

        // A null List leaves Relations empty. Each entry adds its Relation, which is null when
        // that key is absent, so two entries give two strings.
        for (int i = 0; param.List != null && i < param.List.size(); i++) {
            Response.Data data = param.List.get(i);
            Relations.add(data.Relation);
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class Param extends DevResponse.ResponseDeviceParam {
            String DeviceId;
            int ResultCode;
            int TotalNum;
            int CurNum;
            List<Data> List;
        }

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Data {
            String Relation;
        }

    }

}
