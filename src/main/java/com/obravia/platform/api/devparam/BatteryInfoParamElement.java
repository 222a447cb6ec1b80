/*
 * Gson target for the battery entry; its field names are the JSON keys.
 */
package com.obravia.platform.api.devparam;

class BatteryInfoParamElement extends ParamElement {

    public int battery_level;//获取电量信息的时候是使用的参数，值大于0时为有电池

    public int charging;//获取电量信息的时候读取的参数，值为1时表为充电状态
}
