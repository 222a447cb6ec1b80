/*
 * Reads the newer-version reply into plain fields: device type, version, download url, file size,
 * MD5 string and description, using the nested Response class as the JSON shape.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class CheckNewerVerResult extends PlatResult {
	public String deviceType;
	public String version;
	public String url;
	public int fileSize;
	public String MD5;
	public String desc;

	/**
	 * Unlike its neighbours, this constructor takes reqTag and passes it to the five-argument
	 * parent constructor.
	 */
	public CheckNewerVerResult(int requestCode, int responseCode, String json, int reqTag) {
		super(PlatCmd.checkNewerVer, requestCode, responseCode, json, reqTag);
	}

	@Override
	protected void response(String json) {
		Response response = gson.fromJson(json, Response.class);
		// All six fields stay at their defaults, null or 0, unless responseCode is 0 and the reply
		// and its Body are present.
		if (responseCode == 0 && response != null && response.Body != null) {
			this.deviceType = response.Body.DeviceType;
			this.version = response.Body.Version;
			this.url = response.Body.Url;
			this.fileSize = response.Body.FileSize;
			this.MD5 = response.Body.MD5;
			this.desc = response.Body.Desc;
		}
	}

	/**
	 * DeviceType 设备类型
	 * Version 版本号
	 * Desc 版本描述
	 * Url 版本下载地址
	 * FileSize 文件大小
	 * MD5 md5验证字符串
	 */
	public class Response extends BaseResponse {
		public ResponseBody Body;

		/**
		 * Extends SessionResponseBody, so the session fields of the reply are read along with the
		 * version data.
		 */
		public class ResponseBody extends SessionResponseBody {
			public String DeviceType;
			public String Version;
			public String Desc;
			public String Url;
			public int FileSize;
			public String MD5;
		}
	}
}
