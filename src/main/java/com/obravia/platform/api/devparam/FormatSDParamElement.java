/*
 * Gson target and outgoing payload for the SD format entry.
 */
package com.obravia.platform.api.devparam;

@Deprecated
class FormatSDParamElement extends ParamElement {

    public int format;//格式化SD卡的时候传1。
}
