/*
 * Typed reply body: the session fields, a list of servers each with type, address and port, the
 * crypt key and a push type.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to AppGetBSAddressRequest: the servers to use and the key for encrypted calls.
 */
public class AppGetBsAddressResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<RServer> ServerList;
		public String CryptKey;
		public int PushType;
	}

	public class RServer {
		public int Type;
		public String Address;
		public int Port;
	}
}
