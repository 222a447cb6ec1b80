/*
 * Pairs a command type string with an SmdAlarmSettingParam, shaped like DevParamArray but with
 * alarm settings in place of DeviceParam.
 */
package cn.melveno.smarthouse.model.dev;

import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.SmdAlarmSettingParam;

/**
 * Description: 移动侦测
 */
public class SmdParamArray {

    public String CMDType;
    public SmdAlarmSettingParam DeviceParam;

    public SmdParamArray(String cmd_type, SmdAlarmSettingParam deviceParam) {
        CMDType = cmd_type;
        DeviceParam = deviceParam;
    }

    public SmdParamArray(String cmd_type) {
        CMDType = cmd_type;
    }

    public SmdParamArray() {

    }
}
