/*
 * Base of these device commands. Its constructor gets the parameter object from
 * getRequestDeviceParam, stamps the command type, channel and sub-device id into it, and installs
 * it with the device id as the body. Subclasses then fill their own fields.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.request.Request;

public class UlifeDevRequest extends Request {
    public transient RequestBody Body; // typed view of Request.Body, which Gson writes

    public static class RequestBody extends Request.SessionBody {
        public String DeviceId;
        public RequestDeviceParam DeviceParam;
    }

    public static class RequestDeviceParam {

        public int CMDType;
        public int channel;
        public String subId;//子设备ID
    }

    public RequestDeviceParam getRequestDeviceParam() {
        return new RequestDeviceParam();
    }

    public UlifeDevRequest(String devId, int cmdType) {
        this(devId, 0, cmdType);
    }

    public UlifeDevRequest(String devId, int channel, int cmdType) {
        this(devId, channel, null, cmdType);
    }

    public UlifeDevRequest(String devId, int channel, String subDevID, int cmdType) {
        super("BypassParamRequest");
        RequestBody rb = new RequestBody();
        rb.DeviceId = devId;
        // This call is made from within the constructor, so a subclass override runs before that
        // subclass's own fields are initialised; the overrides shown only create a new Param.
        RequestDeviceParam param = getRequestDeviceParam();
        if(param != null) {
            param.CMDType = cmdType;
            param.channel = channel;
            param.subId = subDevID;
            rb.DeviceParam = param;
        }
        super.Body = Body = rb;
    }

    @Override
    public String toJSON() {
        return super.toJSON();
    }
}
