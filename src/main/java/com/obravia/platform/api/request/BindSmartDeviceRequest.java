/*
 * Builds a "BindSmartDeviceRequest" message from the device identity, name, type, stream
 * credentials and area, plus the user name.
 */
package com.obravia.platform.api.request;

/*
App请求绑定智能设备
*/
public class BindSmartDeviceRequest extends Request {

	public BindSmartDeviceRequest(String UserName, String deviceID, boolean isOwner, String devName, int devType, String streamUser, String streamPsw, String areaId) {
		super("BindSmartDeviceRequest");

		RequestBody body = new RequestBody();
		body.UserName = UserName;
		body.DeviceId = deviceID;
		// The boolean is sent as an int: true gives 1 and false gives 0.
		body.DeviceOwner = isOwner ? 1 : 0;
		body.DeviceName = devName;
		body.DeviceType = devType;
		body.StreamUser = streamUser;
		body.StreamPassword = streamPsw;
		body.AreaId = areaId;
		Body = body;

	}

	/**
	 * Package-private inner class; every field except UserName is declared here.
	 */
	class RequestBody extends SessionBody {
		public String DeviceId;
		public int DeviceOwner;
		public String DeviceName;
		public int DeviceType;
		public String StreamUser;
		public String StreamPassword;
		public String AreaId;
	}

}
