/*
 * Deprecated element holding a single int control value.
 */
package com.obravia.platform.api.devparam;

@Deprecated
class PtzParamElement extends ParamElement {
    public int control;
}
