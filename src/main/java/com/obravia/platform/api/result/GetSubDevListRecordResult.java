/*
 * Reads a device's sub-device channels from a JSON reply. response parses the body into
 * GetSubDevListRecordResponse and stores the parent id and name. It then creates one DevSubEntity
 * per Sub entry.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.DevSubEntity;
import com.obravia.platform.api.response.GetSubDevListRecordResponse;

import java.util.ArrayList;
import java.util.List;

public class GetSubDevListRecordResult extends PlatResult {

    public String deviceId;
    public String deviceName;
    public List<DevSubEntity> subDevList;

    public GetSubDevListRecordResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getSubDevListRecord, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        GetSubDevListRecordResponse response = gson.fromJson(body, GetSubDevListRecordResponse.class);
        // Uses the inherited responseCode for the success check, not a code from the parsed reply.
        if( responseCode != 0 || response.Body == null) {
            return;
        }

        deviceId = response.Body.DeviceId;
        deviceName = response.Body.DeviceName;
        // The parent id and name are already set before this return, so they are kept even when
        // there are no sub-devices and subDevList stays null.
        if(response.Body.SubDevList == null || response.Body.SubDevList.size() == 0)
        {
            return;
        }

        subDevList = new ArrayList<DevSubEntity>();
        for (GetSubDevListRecordResponse.Sub subInfo : response.Body.SubDevList) {
            DevSubEntity subEntity = new DevSubEntity();
            // Each entry gets the parent DeviceId from Body, next to the SubDevId and ChanName
            // read from the entry itself.
            subEntity.deviceId  = response.Body.DeviceId;
            subEntity.subId = subInfo.SubDevId;
            subEntity.chanName = subInfo.ChanName;
            subDevList.add(subEntity);
        }

    }
}
