/*
 * Carries a TempInfo for the getDevTemperature command, exposed through getTempInfo, with helpers
 * that convert between Celsius and Fahrenheit.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.TempInfo;

public class GetTempResult extends DevResult {

    protected TempInfo info;

    public GetTempResult(int customId, int netId, int errorCode, String result) {
        super(customId, DevCmd.getDevTemperature, netId, errorCode, result);
    }

    public TempInfo getTempInfo() {
        return info;
    }

    /**
     * Celsius times 1.8 plus 32, so 100 gives 212; fahToCel reverses it, turning 212 back into
     * 100.
     */
    protected double celToFah(double tempValue) {
        return tempValue * 1.8 + 32;
    }

    protected double fahToCel(double tempValue) {
        double tempInCelsius = (tempValue - 32) / 1.8;

        return tempInCelsius;
    }

}
