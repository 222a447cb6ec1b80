/*
 * Typed Body of the app version reply: the newest package's names, version number and name, update
 * notes and download URL, as Gson maps them.
 */
package com.obravia.platform.api.response;

/**
 * Reply to CheckAppVersionRequest (GetAppNewestFromUPSResponse).
 */
public class CheckAppVersionResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String AppName;
		public String PackageName;
		public int VersionNumber;
		public String VersionName;
		public String UpdateDes;
		public String PackageUrl;
	}
}
