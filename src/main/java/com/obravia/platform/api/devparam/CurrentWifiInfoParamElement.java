package com.obravia.platform.api.devparam;

/**
 * Gson maps each field by its exact name, so renaming one breaks parsing.
 */
class CurrentWifiInfoParamElement extends ParamElement {

    public String a_SSID;//设备连接的wifi ssid
    public String a_passwd;//设备连接的wifi 密码
    public int un_signal_level;//wifi信号强度
    public String a_number;//4G模组的SIM卡号码
    public String a_iccid;//ICCID

}
