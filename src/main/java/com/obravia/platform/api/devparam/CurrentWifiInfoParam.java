/*
 * Carries the device's network connection details: the public constructor sets SSID and password
 * for sending, while a reply also fills signal level, SIM number and ICCID.
 */
package com.obravia.platform.api.devparam;

public class CurrentWifiInfoParam extends DevParam<CurrentWifiInfoParamElement> {

    public String ssid;//设备连接的wifi ssid
    public String psw;//设备连接的wifi 密码
    public int signalLevel;//wifi信号强度
    public String number;//4G模组的SIM卡号码
    public String iccid;//ICCID

    public CurrentWifiInfoParam(String ssid, String psw) {
        super(DevParamCmdType.CurrentWifiInfo);
        this.ssid = ssid;
        this.psw = psw;
    }

    CurrentWifiInfoParam() {
        super(DevParamCmdType.CurrentWifiInfo);
    }

    @Override
    CurrentWifiInfoParamElement getParamElement() {
        // Only ssid and psw go into the outgoing element; the other three fields come only from
        // replies.
        CurrentWifiInfoParamElement currentWifiInfoParamElement = new CurrentWifiInfoParamElement();
        currentWifiInfoParamElement.a_SSID = ssid;
        currentWifiInfoParamElement.a_passwd = psw;
        return currentWifiInfoParamElement;
    }

    @Override
    void fillParamElement(CurrentWifiInfoParamElement paramElement) {
        // A null element leaves all five fields as they were: null and 0 for an object built with
        // the no-arg constructor.
        if (paramElement != null) {
            this.ssid = paramElement.a_SSID;
            this.psw = paramElement.a_passwd;
            this.signalLevel = paramElement.un_signal_level;
            this.number = paramElement.a_number;
            this.iccid = paramElement.a_iccid;
        }
    }
}
