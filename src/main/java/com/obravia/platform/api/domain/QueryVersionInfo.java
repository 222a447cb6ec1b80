package com.obravia.platform.api.domain;

public class QueryVersionInfo {
	/* 是否有新版本 */
	public boolean hasNewer;
	/* 版本名称 */
	public String versionName;
	/* 固件 */
	public String fw;
	/* 固件描述 */
	public String fwDes;
	/* 应用 */
	public String app;
	/* 应用描述 */
	public String appDes;
	/* 是否强制升级 */
	public int isForce;
	/* 服务器地址 */
	public String UpsIp;
	/* 服务器端口 */
	public int UpsPort;
	/* 设备stringId */
	public String DevId;
}
