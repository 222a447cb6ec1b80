/*
 * Builds a SetDevicePushStateRequest. Its body lists one entry per device id, paired with the push
 * flag at the same index, which is turned from a boolean into 1 or 0.
 */
package com.obravia.platform.api.request;

import java.util.ArrayList;
import java.util.List;

public class SetDevPushStatusRequest extends Request {
    public SetDevPushStatusRequest(String terminal, String userName, String uuid, String token, String appId, String[] devIds,
            boolean pushFlags[]) {
        super(MsgType.SetDevicePushStateRequest);

        Body body = new Body();
        body.Terminal = terminal;
        body.UserName = userName;
        body.UUID = uuid;
        body.Token = token;
        body.AppId = appId;

        body.DeviceList = new ArrayList<>();
        // The loop runs over devIds, so pushFlags must be at least as long or indexing throws;
        // extra flags are ignored. Example: ids {a, b} with flags {true, false} give a with
        // PushFlag 1, then b with PushFlag 0.
        for (int i = 0; i < devIds.length; i++) {
            DeviceList deviceList = new DeviceList();
            deviceList.DeviceId = devIds[i];
            deviceList.PushFlag = pushFlags[i] ? 1 : 0;
            body.DeviceList.add(deviceList);
        }

        this.Body = body;
    }

    public class Body extends SessionBody {
        String Terminal;
        String UUID;
        String Token;
        String AppId;
        List<DeviceList> DeviceList;
    }
    public class DeviceList{
        String DeviceId;
        int PushFlag;
    }

}
