/*
 * Gson target for the low-power entry; a_doorbell_lowpower is the JSON key.
 */
package com.obravia.platform.api.devparam;

class LowpowerModeSettingParamElement extends ParamElement {

    public int a_doorbell_lowpower;//0：关闭（高清），1：打开(高清)，2：关闭（标清），3：打开（标清）
}
