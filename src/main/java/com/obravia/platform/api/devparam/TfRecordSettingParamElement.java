/*
 * Holds the single manual record switch for TfRecordSettingParam.
 */
package com.obravia.platform.api.devparam;

/**
 * SD卡录像管理
 */
@Deprecated
class TfRecordSettingParamElement extends ParamElement {
    public int manual_record_switch;//手动录像开关
}
