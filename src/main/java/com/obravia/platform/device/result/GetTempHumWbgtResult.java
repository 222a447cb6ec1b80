/*
 * Holds temperature, humidity and WBGT info for the getTempHumWbgt command, and converts
 * temperatures between Celsius and Fahrenheit. The three fields are protected and readable only
 * through getters, which return them as they stand, null until assigned.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.HumInfo;
import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.domain.WbgtInfo;

public class GetTempHumWbgtResult
        extends DevResult {

    protected TempInfo tempInfo;
    protected HumInfo humInfo;
    protected WbgtInfo wbgtInfo;

    public GetTempHumWbgtResult(int customId, int netId,
                                int errorCode, String result) {
        super(customId, DevCmd.getTempHumWbgt, netId, errorCode, result);
    }

    public TempInfo getTempInfo() {
        return tempInfo;
    }

    public HumInfo getHumInfo() {
        return humInfo;
    }

    public WbgtInfo getWbgtInfo() {
        return wbgtInfo;
    }

    /**
     * Fahrenheit equals Celsius times 1.8 plus 32; for example, 25 gives 77.
     */
    protected double celToFah(double tempValue) {
        return tempValue * 1.8 + 32;
    }

    /**
     * Undoes celToFah: 77 gives 25, and -40 maps to itself in both directions.
     */
    protected double fahToCel(double tempValue) {
        double tempInCelsius = (tempValue - 32) / 1.8;

        return tempInCelsius;
    }

}
