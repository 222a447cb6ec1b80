/*
 * Parses a device-parameter report with org.json inside the constructor: it reads DeviceId and
 * ParamArray from Body, hands each entry's CMDType and DeviceParam text to
 * DevParamResult.parseDeviceParam, and collects the non-null results; response is left empty.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.devparam.DevParam;
import com.obravia.platform.api.devparam.DevParamResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceParamReportNotifyResult extends PlatResult {

    public String deviceId;
    public List<DevParam> devParamList;

    public DeviceParamReportNotifyResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.DeviceParamReportNotify, requestCode, responseCode, json);
        // Parsing runs after super returns; a missing Body or DeviceId makes org.json throw, so
        // both fields stay null.
        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("Body");
            if (jsonObject != null) {
                deviceId = jsonObject.getString("DeviceId");
                devParamList = new ArrayList<>();
                JSONArray array = jsonObject.getJSONArray("ParamArray");
                // The catch sits outside the loop, so one bad entry stops all later entries,
                // leaving deviceId set and the list holding only what came before it.
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject paramJSONObject = array.getJSONObject(i);
                    String cmdType = paramJSONObject.getString("CMDType");
                    // The nested object is turned back into JSON text because parseDeviceParam
                    // takes a string.
                    String deviceParam = paramJSONObject.getJSONObject("DeviceParam").toString();
                    DevParam devParam = DevParamResult.parseDeviceParam(cmdType, deviceParam);
                    // Entries the parser returns null for are dropped, so the list can be shorter
                    // than ParamArray.
                    if(devParam != null){
                        devParamList.add(devParam);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty because all parsing happens in the constructor.
     */
    @Override
    protected void response(String json) {

    }
}
