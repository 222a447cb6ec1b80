/*
 * Converts a device-status notification's JSON into a list of DeviceStatus objects. Each object
 * can carry its own lists of sub-device and pin-port statuses. The base constructor calls response
 * once, so the list is built while the object is being constructed, and getDeviceStatusList only
 * reads it afterwards.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.DeviceStatus;
import com.obravia.platform.api.domain.PinPortStatus;
import com.obravia.platform.api.response.NotifyDeviceStatusResponse;

import java.util.ArrayList;
import java.util.List;

public class NotifyDeviceStatusResult extends PlatResult {

	/**
	 * Stays null when the JSON or its Body is missing. It becomes an empty list when Body exists
	 * but has no DeviceStatus entries.
	 */
	protected List<DeviceStatus> deviceStatusList;
	
	public NotifyDeviceStatusResult(int eventType, int initResult, String json) {
		super(PlatCmd.NotifyDeviceStatus, eventType, initResult, json);
	}
	
	@Override
	protected void response(String json) {
		NotifyDeviceStatusResponse rsp = gson.fromJson(json, NotifyDeviceStatusResponse.class);
		if(rsp != null && rsp.Body != null) {
			deviceStatusList = new ArrayList<DeviceStatus>();
			List<NotifyDeviceStatusResponse.StatusBody> list = rsp.Body.DeviceStatus;
			// The null check sits in the loop condition, so a missing DeviceStatus array gives
			// zero iterations rather than an exception.
			for(int i = 0; list != null && i < list.size(); i ++) {
				NotifyDeviceStatusResponse.StatusBody ds = list.get(i);
				DeviceStatus device = new DeviceStatus();
				device.deviceId = ds.DeviceId;
				device.deviceStatus = ds.Status;
				// subDevStatusList and pinPortStatusList are left null, not empty, when the
				// incoming list is null or empty, so callers must null-check them.
				if(ds.SubDevList != null && ds.SubDevList.size() > 0)
				{
					device.subDevStatusList = new ArrayList<DeviceStatus.SubDeviceStatus>();
					for(NotifyDeviceStatusResponse.SuvDev sd : ds.SubDevList) {
						DeviceStatus.SubDeviceStatus obj = new DeviceStatus.SubDeviceStatus();
						obj.channel = sd.ChanNum;
						obj.status = sd.Online;
						obj.subId = sd.SubId;
						device.subDevStatusList.add(obj);
					}
				}
				if(ds.PinStatusList != null && ds.PinStatusList.size() > 0) {
					device.pinPortStatusList = new ArrayList<PinPortStatus>();
					for(NotifyDeviceStatusResponse.Status s : ds.PinStatusList) {
						PinPortStatus obj = new PinPortStatus();
						// Each pin-port entry repeats the parent's DeviceId, so an entry can be
						// used apart from its DeviceStatus.
						obj.deviceId = ds.DeviceId;
						obj.pinPort = s.PinPort;
						obj.status = s.PinPortStatus;
						device.pinPortStatusList.add(obj);
					}
				}
				deviceStatusList.add(device);
			}
		}
	}

	public List<DeviceStatus> getDeviceStatusList() {
		return deviceStatusList;
	}
}
