/*
 * Lists the user's ForceDev devices from a JSON reply. response parses the body into
 * GetUserForceDevResponse and requires ResultCode 0 and a Body. It then copies id, name and
 * capability from each Data entry into a ForceDev.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.ForceDev;
import com.obravia.platform.api.response.GetUserForceDevResponse;

import java.util.ArrayList;
import java.util.List;

public class GetUserForceDevResult extends PlatResult {
    /**
     * Null on a failed reply; empty when the reply lacks ForceDevList.
     */
    public List<ForceDev> forceDevList;

    public GetUserForceDevResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getUserForceDev, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        GetUserForceDevResponse response = gson.fromJson(body, GetUserForceDevResponse.class);
        if(response == null || response.ResultCode != 0 || response.Body == null) {
            return;
        }

        forceDevList = new ArrayList<ForceDev>();
        for (int i = 0; response.Body.ForceDevList != null && i < response.Body.ForceDevList.size(); i++) {
            ForceDev forceDev = new ForceDev();
            GetUserForceDevResponse.Data data = response.Body.ForceDevList.get(i);
            forceDev.devId = data.DevId;
            forceDev.devName = data.DevName;
            forceDev.devCap = data.DevCap;
            forceDevList.add(forceDev);
        }
    }
}
