/*
 * Reads the delete-face reply and keeps the device id and removed face id.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class DeleteFaceResult extends PlatResult {
    public String deviceId;
    public int faceId;

    public DeleteFaceResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.deleteFace, requestCode, responseCode, json);
    }

    /**
     * Mirrors the JSON layout and is used only by response.
     */
    static class Response extends BaseResponse
    {
        public class ResponseBody
        {
            public String DeviceId;
            public int FaceId;
        }

        public ResponseBody Body;
    }

    @Override
    protected void response(String json) {
        Response response = gson.fromJson(json, Response.class);
        // No result code is checked; any reply with a Body sets both fields, and a missing FaceId
        // reads as 0.
        if(response.Body != null)
        {
            deviceId = response.Body.DeviceId;
            faceId = response.Body.FaceId;
        }
    }
}
