/*
 * Typed Body of one day's messages: Date names the day, and each Msg carries its ID, device,
 * stamp, time, type and URL.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetMsgRequest: the messages of one day.
 */
public class GetMsgResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<Msg> Msgs;
		public String Date;
	}

	public class Msg {
		public int MsgId;
		public String DeviceId;
		public int Stamp;
		public int Time;
		public int Type;
		public String Url;
	}
}
