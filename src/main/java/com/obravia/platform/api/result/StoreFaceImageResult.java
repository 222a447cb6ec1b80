/*
 * Parses a face-image upload response into a device ID, a save URL and a store flag.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.StoreFaceImageResponse;

/**
 * 人脸抓拍图片上传结果
 *
 */
public class StoreFaceImageResult extends PlatResult {

	public String deviceId;
	public String saveUrl;
	/**
	 * Holds the raw IsStore number; it is 0 when Body is missing.
	 */
	public int isStore;
	
	public StoreFaceImageResult(int eventType, int initResult, String json) {
		super(PlatCmd.storeFaceImage, eventType, initResult, json);
	}

	@Override
	protected void response(String json) {
		StoreFaceImageResponse rsp = gson.fromJson(json, StoreFaceImageResponse.class);
		// No result code is checked; the fields are copied whenever Body is present.
		if(rsp != null && rsp.Body != null) {
			this.deviceId = rsp.Body.DeviceId;
			this.saveUrl = rsp.Body.SaveUrl;
			this.isStore = rsp.Body.IsStore;
		}
	}
}
