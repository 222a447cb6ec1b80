/*
 * Builds a message named ModifyChanNameRequest that sets the name of one channel on a
 * multi-channel device.
 */
package com.obravia.platform.api.request;

/**
 * 修改子设备名字
 */
public class ModifySubDeviceNameRequest extends Request {

    /**
     * @param devId 多路设备ID
     * @param chnNum 通道号
     * @param subDevName 子设备名称
     */
    public ModifySubDeviceNameRequest(String devId, int chnNum, String subDevName) {
        super("ModifyChanNameRequest");
        Body body = new Body();
        body.DeviceId = devId;
        body.ChanNum = chnNum;
        // The sub-device name is stored as ChanName beside the channel number, so callers must
        // pass subDevName and chnNum as a matching pair.
        body.ChanName = subDevName;
        Body = body;
    }

    public class Body extends Request.SessionBody {
        String DeviceId;
        int ChanNum;
        String ChanName;
    }
}
