package com.obravia.platform.device.ulife.request;

public class FormatDevSdCardRequest extends UlifeDevRequest {
    public FormatDevSdCardRequest(String dev_id, int format) {
        // No channel is passed; format is forwarded unchecked, like the 0 in the sample.
        super(dev_id, 987);
        ((Param) Body.DeviceParam).format = format;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    class Param extends RequestDeviceParam {
        /**
         *  “format”:0
         */
        public int format;
    }
}
