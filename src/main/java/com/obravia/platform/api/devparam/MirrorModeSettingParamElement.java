/*
 * Holds the single mirror mode value read and written by MirrorModeSettingParam.
 */
package com.obravia.platform.api.devparam;

class MirrorModeSettingParamElement extends ParamElement {
    public int mirror_mode;
}
