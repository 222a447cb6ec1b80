package com.obravia.platform.device.ulife.request;

public class IotGetStateRequest extends UlifeDevRequest {
    public IotGetStateRequest(String devId, int pinPort) {
        // One pin port per request, so querying several ports needs several requests.
        super(devId, 8192);
        ((IotParam) Body.DeviceParam).PinPort = pinPort;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }
    class IotParam extends RequestDeviceParam {
        /**
         * PinPort	是	number		
         */
        public int PinPort;
    }
}
