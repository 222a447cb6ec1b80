/*
 * Parameter object for a device command, mostly the upgrade fields; boxed fields that no
 * constructor sets stay null.
 */
package cn.melveno.smarthouse.model.dev;

public class DevPassParam {

    public Integer CMDType;// 4372  固件升级
    public Integer format;
    public Integer channel;
    public String upgrade_url;
    public String upgrade_type;
    public String upgrade_version;
    public Long upgrade_len;
    public String upgrade_channel;//0
    public String upgrade_md5;

    public DevPassParam(Integer cmdType, Integer channel) {
        this.CMDType = cmdType;
        this.channel = channel;
    }

    public DevPassParam(Integer cmdType) {
        this.CMDType = cmdType;
    }

    public DevPassParam() {
    }

    /**
     * Fills a complete upgrade command: CMDType 4372, channel 0, upgrade_channel "0" and
     * upgrade_type "1", with size, MD5, URL and version taken from the caller.
     */
    public DevPassParam(long upgradeLen, String upgrade_md5, String upgrade_url, String upgrade_version) {
        this.upgrade_channel = "0";
        this.upgrade_len = upgradeLen;
        this.upgrade_md5 = upgrade_md5;
        this.upgrade_type = "1";
        this.upgrade_url = upgrade_url;
        this.upgrade_version = upgrade_version;
        this.CMDType = 4372;
        this.channel = 0;
    }
}
