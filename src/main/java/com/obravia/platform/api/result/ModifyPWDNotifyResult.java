/*
 * Handles a password-change notice: response parses the body into ModifyPWDNotifyResponse and
 * keeps Body.UserName when a Body is present.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.ModifyPWDNotifyResponse;

public class ModifyPWDNotifyResult extends PlatResult {
    /**
     * Null when the notice carries no Body.
     */
    public String userName;

    public ModifyPWDNotifyResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.modifyPWDNotify, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        ModifyPWDNotifyResponse ret = gson.fromJson(body, ModifyPWDNotifyResponse.class);
        if(ret.Body != null)
            userName = ret.Body.UserName;
    }
}
