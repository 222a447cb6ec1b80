/*
 * Builds a device request for the given did with the literal code 8202 in place of an EventType
 * constant, and carries one PinPort value in an IotParam body.
 */
package com.obravia.platform.device.ulife.request;

//获取引脚端口的
public class Request extends UlifeDevRequest {

    public Request(String did, int PinPort){
        super(did, 8202);
        ((IotParam) Body.DeviceParam).PinPort = PinPort;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }

    class IotParam extends RequestDeviceParam{

        public int PinPort;

    }
}
