/*
 * Builds a device request that forwards upgrade package details to the device: type, download URL,
 * version, MD5 and byte length. The channel argument is not given to the base constructor; it is
 * written into the body as upgrade_channel instead.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class GetUpgradeInfoRequest extends UlifeDevRequest {
    public GetUpgradeInfoRequest(int channel, String dev_id, int upgrade_type, String upgrade_url,
                                 String upgrade_version, String upgrade_md5, int len) {
        super(dev_id, EventType.IOTYPE_USER_IPCAM_GET_UPGRADE_INFO_REQ);
        ((Param) Body.DeviceParam).upgrade_type = upgrade_type;
        ((Param) Body.DeviceParam).upgrade_channel = channel;
        ((Param) Body.DeviceParam).upgrade_url = upgrade_url;
        ((Param) Body.DeviceParam).upgrade_version = upgrade_version;
        ((Param) Body.DeviceParam).upgrade_md5 = upgrade_md5;
        ((Param) Body.DeviceParam).upgrade_len = len;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        /**
         * upgrade_type	是	number		升级类型1-app,2-柔刚,3-固件
         *         upgrade_channel	是	number		流程固定为0
         *         upgrade_url	是	string		升级包下载分配的下载URL，APP下载好了升级包之后，本地转发给设备
         *         upgrade_version	是	string		升级包版本号
         *         upgrade_md5	是	String	升级包下载完成后的MD5值
         *         upgrade_len	是	number		升级包的大小，字节数
         */
        public int upgrade_channel;
        /**
         * Taken from the len argument; as an int it can hold package sizes up to 2,147,483,647
         * bytes.
         */
        public int upgrade_len;
        public String upgrade_md5;
        /**
         * Documented as 1 for app and 3 for firmware; the value is sent as given, without any
         * check.
         */
        public int upgrade_type;
        public String upgrade_url;
        public String upgrade_version;
    }
}
