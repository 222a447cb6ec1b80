/*
 * Reads two light durations, a PIR time and a manual time, from a flat JSON reply and exposes them
 * through getters.
 */
package com.obravia.platform.device.result;

public class GetLightTimeResult extends DevResult {
    private int pirTime;
    private int manualTime;

    public GetLightTimeResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getLightTime, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        // Parsing runs only when responseCode is 0; any other code leaves both times at 0 on a new
        // result.
        if (this.responseCode == 0) {
            Response response = gson.fromJson(retParams, Response.class);
            pirTime = response.un_pir_time;
            manualTime = response.un_man_time;
        }
    }

    public int getPirTime() {
        return pirTime;
    }

    public int getManualTime() {
        return manualTime;
    }

    class Response {
        public int un_pir_time;
        public int un_man_time;
    }
}
