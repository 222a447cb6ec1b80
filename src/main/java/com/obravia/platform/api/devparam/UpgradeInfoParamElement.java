/*
 * Flat holder that UpgradeInfoParam fills field by field and never reads back into the param
 * object.
 */
package com.obravia.platform.api.devparam;

@Deprecated
class UpgradeInfoParamElement extends ParamElement {
	/** 升级类型 */
	public int upgrade_type;
	/** 升级通道号 */
	public int upgrade_channel;
	/** 升级文件下载的URL */
	public String upgrade_url;
	/** 升级文件版本号 */
	public String upgrade_version;
	/** 升级文件的MD5签名 */
	public String upgrade_md5;
	/** 升级整包升级内容的长度 */
	public int upgrade_len;
}
