/*
 * Reads which users a device is shared with. response parses the body into
 * GetShareUserListResponse and, on ResultCode 0 with a Body, stores the device id and the user
 * list.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.GetShareUserListResponse;

import java.util.List;

public class GetShareUserListResult extends PlatResult {
    public String deviceId;
    public List<String> shareUserList;

    public GetShareUserListResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getShareUserList, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        GetShareUserListResponse response = gson.fromJson(body, GetShareUserListResponse.class);
        if(response == null || response.Body == null || response != null && response.ResultCode != 0) {
            return;
        }

        deviceId = response.Body.DeviceId;
        // The list object from the parsed reply is assigned directly without a copy, and it is
        // null if the reply had no UserList.
        shareUserList = response.Body.UserList;
    }
}
