/*
 * Wraps firmware upgrade details (type, channel, download URL, version, MD5 and length) for the
 * "cap43-1" device parameter. getParamElement copies the fields into a fresh
 * UpgradeInfoParamElement, while fillParamElement ignores incoming elements, so data flows only
 * outward.
 */
package com.obravia.platform.api.devparam;

@Deprecated
public class UpgradeInfoParam extends DevParam<UpgradeInfoParamElement> {
	int upgradeType;
	int channel;
	String upgradeUrl;
	String upgradeVersion;
	String upgradeMd5;
	int upgradeLen;

	public UpgradeInfoParam(int chn, int upgradeType, String upgradeUrl,
			String upgradeVersion, String upgradeMd5, int upgradeLen) {
		super("cap43-1");
		this.upgradeType = upgradeType;
		this.channel = chn;
		this.upgradeUrl = upgradeUrl;
		this.upgradeVersion = upgradeVersion;
		this.upgradeMd5 = upgradeMd5;
		this.upgradeLen = upgradeLen;
	}

	/**
	 * The no-argument form leaves every field at its default: zero ints and null strings.
	 */
	UpgradeInfoParam() {
		super("cap43-1");

	}

	@Override
	UpgradeInfoParamElement getParamElement() {
		UpgradeInfoParamElement paramEl = new UpgradeInfoParamElement();
		paramEl.upgrade_type = upgradeType;
		paramEl.upgrade_channel = channel;
		paramEl.upgrade_url = upgradeUrl;
		paramEl.upgrade_version = upgradeVersion;
		paramEl.upgrade_md5 = upgradeMd5;
		paramEl.upgrade_len = upgradeLen;
		return paramEl;
	}

	@Override
	void fillParamElement(UpgradeInfoParamElement t) {
	}

}
