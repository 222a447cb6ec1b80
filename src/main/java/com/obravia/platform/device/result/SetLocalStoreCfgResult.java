/*
 * Parses the reply to the setLocalStoreCfg command and exposes its type, UTC time and result code
 * through getters rather than public fields. The JSON is flat: c_type, utctime and result sit at
 * the top level and are read into the static nested Response class. toString reports the three
 * parsed values.
 */
package com.obravia.platform.device.result;

import android.text.TextUtils;

public class SetLocalStoreCfgResult extends DevResult {
    protected int resultCode;
    protected int localType;
    protected int utctime;

    public SetLocalStoreCfgResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.setLocalStoreCfg, requestId, overtime, result);
    }

    public int getType() {
        return localType;
    }

    public int getUtctime(){
        return utctime;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    protected void parserJson(String jsonString) {
        // TextUtils.isEmpty stops null and empty input before gson runs, and all fields stay
        // unchanged.
        if (TextUtils.isEmpty(jsonString))
            return;
        Response response = gson.fromJson(jsonString, Response.class);
        if (response != null) {
            // c_type is exposed under the name localType and returned by getType.
            localType = response.c_type;
            utctime = response.utctime;
            resultCode = response.result;
        }
    }


    @Override
    public String toString() {
        return "SetLocalStoreCfgResult [resultCode=" + resultCode + ", localType=" + localType + ", utctime="
                + utctime + "]";
    }


    public static class Response {
        public int c_type;
        public int utctime;
        public int result;

        @Override
        public String toString() {
            return "Response [c_type=" + c_type + ", utctime=" + utctime + ", result=" + result + "]";
        }
    }
}
