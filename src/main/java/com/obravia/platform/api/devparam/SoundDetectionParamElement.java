/*
 * Holds the switch and sensitivity for SoundDetectionParam.
 */
package com.obravia.platform.api.devparam;

class SoundDetectionParamElement extends ParamElement {
    public int un_switch;
    public int un_sensitivity;
}
