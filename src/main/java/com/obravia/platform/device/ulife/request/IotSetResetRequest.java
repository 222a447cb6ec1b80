package com.obravia.platform.device.ulife.request;

public class IotSetResetRequest extends UlifeDevRequest {
    public IotSetResetRequest(String devId, int pinPort) {
        // Only the pin port is sent; the request carries no other setting.
        super(devId, 8202);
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
