/*
 * Three-int element that UpgradeStatusParam reads its upgrade state from.
 */
package com.obravia.platform.api.devparam;

class UpgradeStatusParamElement extends ParamElement {
	public int upgrade_item_type;
	public int upgrade_progress;
	public int upgrade_status;
}
