/*
 * Handles a pushed device-parameter notice, parsed with org.json instead of gson. response reads
 * Body.DeviceId, Body.CMDType and the Body.DeviceParam object. DevParamResult.parseDeviceParam
 * then turns the command type and the parameter JSON into a DevParam.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.devparam.DevParam;
import com.obravia.platform.api.devparam.DevParamResult;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyDeviceParamResult extends PlatResult {

    public NotifyDeviceParamResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.NotifyDeviceParam, responseCmd, responseCode, body);
    }

    public String deviceId;
    public String cmdType;
    public DevParam devParam;
    /**
     * The raw DeviceParam JSON text, kept next to the parsed devParam.
     */
    public String paramJson;
    @Override
    protected void response(String body) {
        // getJSONObject and getString throw JSONException when a key is missing. Fields assigned
        // before the failing key stay set and later ones stay null, and the error is only printed.
        try {
            JSONObject root = new JSONObject(body);
            JSONObject jsonBody = root.getJSONObject("Body");
            deviceId = jsonBody.getString("DeviceId");
            cmdType = jsonBody.getString("CMDType");
            paramJson = jsonBody.getJSONObject("DeviceParam").toString();
            devParam = DevParamResult.parseDeviceParam(cmdType,paramJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }

    }


}
