/*
 * Points the device at a Wi-Fi network by sending the SSID, password, mode and encryption type in
 * the Param from getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置设备连接的wifi
public class SetDevWifiInfoRequest extends UlifeDevRequest {

    public SetDevWifiInfoRequest(String devId, String ssid, String password, int mode, int encType) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SETWIFI_REQ);
        Param param = (Param) Body.DeviceParam;
        param.a_SSID = ssid;
        param.a_passwd = password;
        // mode and encType are forwarded as given; this class maps no names to their values.
        param.mode = mode;
        param.enctype = encType;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String a_SSID;
        public String a_passwd;
        public int mode;
        public int enctype;
    }
}
