/*
 * Holds the single tracking switch value for ObjTrackSettingParam.
 */
package com.obravia.platform.api.devparam;

class ObjTrackSettingParamElement extends ParamElement {

    public int un_switch; //目标侦测跟踪开关

}
