/*
 * Pairs a device ID with an integer push flag, the entry type of PushStateDto.DeviceList.
 */
package cn.melveno.smarthouse.model.dev;

public class PushResult {
    public String DeviceId;
    public int PushFlag;

    public PushResult(String deviceId, int pushFlag) {
        this.DeviceId = deviceId;
        this.PushFlag = pushFlag;
    }
}
