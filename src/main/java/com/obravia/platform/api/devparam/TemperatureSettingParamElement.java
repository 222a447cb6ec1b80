package com.obravia.platform.api.devparam;

/**
 * 温度设置
 */
@Deprecated
class TemperatureSettingParamElement extends ParamElement {

    /**
     * Alarm on/off value that TemperatureSettingParam copies as alarmSwitch.
     */
    public int alarm_enale;
    public int temperature_type;//温度单位 选项 0 摄氏度    1  华氏度
    public double max_alarm_value;//最大警戒值
    public double min_alarm_value;//最小警戒值

}
