/*
 * Collects the pin-port states of devices from a JSON reply. response parses the body into
 * GetPinPortStatusResponse and requires the reply's ResultCode to be 0 and a Body. It then turns
 * each Data entry into a PinPortStatus.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.PinPortStatus;
import com.obravia.platform.api.response.GetPinPortStatusResponse;

import java.util.ArrayList;
import java.util.List;

public class GetPinPortStatusResult extends PlatResult {

    /**
     * Null on a failed reply and also when PinPortList is missing or empty; it is created only
     * when at least one entry exists.
     */
    public List<PinPortStatus> pinPortStatusList;

    public GetPinPortStatusResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getPinPortStatus, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        GetPinPortStatusResponse response = gson.fromJson(body, GetPinPortStatusResponse.class);
        if (response == null || response.ResultCode != 0 || response.Body == null) {
            return;
        }

        List<GetPinPortStatusResponse.Data> list = response.Body.PinPortList;
        if(list != null && list.size() > 0) {
            pinPortStatusList = new ArrayList<PinPortStatus>();
            for (GetPinPortStatusResponse.Data data : list) {
                PinPortStatus pinPortStatus = new PinPortStatus();
                pinPortStatus.deviceId = data.DeviceId;
                pinPortStatus.pinPort = data.PinPort;
                // The reply calls this field PinPortStatus; it is stored here as status.
                pinPortStatus.status = data.PinPortStatus;
                pinPortStatusList.add(pinPortStatus);
            }
        }
    }
}
