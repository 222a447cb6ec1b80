/*
 * Builds the request that writes parameters to one device, turning each DevParam into a CMDType
 * and DeviceParam pair through getElement.
 */
package com.obravia.platform.api.devparam;

import com.obravia.platform.api.request.Request;

import java.util.ArrayList;
import java.util.List;

public class AppSetDeviceParamReqeust extends Request {

    public AppSetDeviceParamReqeust(String deviceId, DevParam... devParam) {
        super("AppSetDeviceParamRequest");
        Body body = new Body();
        body.DeviceId = deviceId;

        List<DevParam.Element> list = new ArrayList<>();
        // A null varargs array gives an empty ParamArray, and argument order is kept; a null entry
        // inside the array would throw on getElement.
        for (int i = 0; devParam != null && i < devParam.length; i++) {
            list.add(devParam[i].getElement());
        }
        body.ParamArray = list;
        Body = body;
    }

    public class Body extends SessionBody {

        String DeviceId;
        List<DevParam.Element> ParamArray;
    }
}
