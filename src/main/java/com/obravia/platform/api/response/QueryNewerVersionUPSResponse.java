/*
 * Typed Body of the upgrade query: the new version with its app and fw parts, the UpsIp address
 * and UpsPort, the isForce flag, and the nested Des holding its own app and fw strings.
 */
package com.obravia.platform.api.response;

/**
 * Reply to QueryNewerVersionUPSRequest; HasNewer 1 means an upgrade exists.
 */
public class QueryNewerVersionUPSResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public int HasNewer;
		public String NewVersion;
		public String app;
		public String fw;
		public String UpsIp;
		public int UpsPort;
		public int isForce;
		public Des Des;
	}

	public class Des {
		public String app;
		public String fw;
	}
}
