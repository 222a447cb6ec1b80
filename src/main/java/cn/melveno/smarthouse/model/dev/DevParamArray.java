/*
 * Pairs a command type string with its DeviceParam settings; the one-argument and empty
 * constructors leave the parameters null.
 */
package cn.melveno.smarthouse.model.dev;

public class DevParamArray {
    public String CMDType;
    public DeviceParam DeviceParam;

    public DevParamArray(String cmdType, DeviceParam deviceParam) {
        this.CMDType = cmdType;
        this.DeviceParam = deviceParam;
    }

    public DevParamArray(String cmdType) {
        this.CMDType = cmdType;
    }

    public DevParamArray() {

    }
}
