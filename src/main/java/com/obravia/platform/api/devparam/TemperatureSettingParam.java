/*
 * Converts temperature alarm settings between TempInfo and TemperatureSettingParamElement. Going
 * out, only the switch, the unit and the two alarm limits are sent. Coming back, the limits are
 * also turned into whole-number Celsius and Fahrenheit copies, with unit code 0 for Celsius and 1
 * for Fahrenheit.
 */
package com.obravia.platform.api.devparam;

import com.obravia.platform.device.domain.TempInfo;

@Deprecated
public class TemperatureSettingParam extends DevParam<TemperatureSettingParamElement> {
    public TempInfo tempInfo;

    /**
     * Argument order is max then min. maxTem becomes topAlarmValue and minTem becomes
     * bottomAlarmValue.
     */
    public TemperatureSettingParam(int aSwitch, int unit, double maxTem, double minTem) {
        super("cap11");
        tempInfo = new TempInfo();
        tempInfo.alarmSwitch = aSwitch;
        tempInfo.tempType = unit;
        tempInfo.bottomAlarmValue = minTem;
        tempInfo.topAlarmValue = maxTem;
    }

    TemperatureSettingParam() {
        super("cap11");
    }

    @Override
    TemperatureSettingParamElement getParamElement() {
        TemperatureSettingParamElement paramElement = new TemperatureSettingParamElement();
        // With tempInfo null the element keeps only zero defaults.
        if (tempInfo != null) {
            paramElement.alarm_enale = tempInfo.alarmSwitch;
            paramElement.temperature_type = tempInfo.tempType;
            paramElement.max_alarm_value = tempInfo.topAlarmValue;
            paramElement.min_alarm_value = tempInfo.bottomAlarmValue;
        }
        return paramElement;
    }

    @Override
    void fillParamElement(TemperatureSettingParamElement let) {
        if (let != null) {
            tempInfo = new TempInfo();
            tempInfo.alarmSwitch = let.alarm_enale;
            tempInfo.tempType = let.temperature_type;
            tempInfo.bottomAlarmValue = let.min_alarm_value;
            tempInfo.topAlarmValue = let.max_alarm_value;
            // Example: 25 with unit 0 keeps 25 °C, and celToFah gives 77.0, stored as 77 °F. The
            // int casts truncate toward zero.
            if (tempInfo.tempType == 0) { //摄氏度
                tempInfo.maxTempValC = (int) tempInfo.topAlarmValue;
                tempInfo.minTempValC = (int) tempInfo.bottomAlarmValue;
                tempInfo.maxTempValF = (int) celToFah(tempInfo.topAlarmValue);
                tempInfo.minTempValF = (int) celToFah(tempInfo.bottomAlarmValue);
            } else if (tempInfo.tempType == 1) {//华氏度
                tempInfo.maxTempValC = (int) fahToCel(tempInfo.topAlarmValue);
                tempInfo.minTempValC = (int) fahToCel(tempInfo.bottomAlarmValue);
                tempInfo.maxTempValF = (int) tempInfo.topAlarmValue;
                tempInfo.minTempValF = (int) tempInfo.bottomAlarmValue;
            }
        }

    }


    /**
     * Linear scale and offset, for example -40 maps to -40 and 0 to 32.
     */
    protected double celToFah(double c) {
        return (1.8 * c) + 32;
    }

    protected double fahToCel(double fah) {
        return (fah - 32) / 1.8;
    }
}
