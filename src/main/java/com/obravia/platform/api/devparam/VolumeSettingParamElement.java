/*
 * Single-field element exchanged with VolumeSettingParam for the volume value.
 */
package com.obravia.platform.api.devparam;

class VolumeSettingParamElement extends ParamElement {
	/** 音量 */
	public int volume;
}
