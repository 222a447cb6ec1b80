/*
 * Carries one volume value for "cap53" in both directions: getParamElement copies it out and
 * fillParamElement copies it back in.
 */
package com.obravia.platform.api.devparam;

public class VolumeSettingParam extends DevParam<VolumeSettingParamElement> {
	/** 音量 */
	public int volume;

	public VolumeSettingParam(int volume) {
		super("cap53");
		this.volume = volume;
	}

	VolumeSettingParam() {
		super("cap53");
	}

	@Override
	VolumeSettingParamElement getParamElement() {
		VolumeSettingParamElement el = new VolumeSettingParamElement();
		el.volume = this.volume;

		return el;
	}

	@Override
	void fillParamElement(VolumeSettingParamElement t) {
		// A null input keeps the existing volume.
		if (t != null) {
			this.volume = t.volume;
		}
	}

}
