/*
 * Builds the request that asks one device for the current values of the listed parameter types;
 * DevParamResult parses the reply.
 */
package com.obravia.platform.api.devparam;

import com.obravia.platform.api.request.Request;

import java.util.Arrays;
import java.util.List;

public class AppGetDeviceParamReqeust extends Request {

    public AppGetDeviceParamReqeust(String deviceId, String... CMDTypes) {
        super("AppGetDeviceParamRequest");
        Body body = new Body();
        body.DeviceId = deviceId;
        // With no types this gives an empty list, while an explicit null array makes Arrays.asList
        // throw.
        body.CMDTypeList = Arrays.asList(CMDTypes);
        Body = body;
    }

    public class Body extends SessionBody {

        String DeviceId;
        List<String> CMDTypeList;
    }
}
