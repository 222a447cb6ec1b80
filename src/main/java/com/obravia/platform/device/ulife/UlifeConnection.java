/*
 * Device connection that turns each control or query call into a request object, wraps it in a
 * PlatformApiTask with a timeout, and runs it on ThreadManager's long pool through submitt.
 * Asynchronous methods return as soon as the task is handed over. The reply is handled by
 * onRecvCallBack, which asks UlifeResultParser for a DevResult and passes it to the inherited
 * postResult. The ...Syn methods instead call excuteDev directly and return what it yields, cast
 * to the result type the caller expects. Every request is keyed by the inherited deviceID. Most
 * tasks share TIME_OUT, while slower operations pass their own literal timeout.
 */
package com.obravia.platform.device.ulife;

import com.obravia.platform.api.ConfigManager;
import com.obravia.platform.api.PlatformApiTask;
import com.obravia.platform.api.UlifeResultParser;
import com.obravia.platform.api.UlifeResultParser.EventType;
import com.obravia.platform.api.domain.DetectionArea;
import com.obravia.platform.api.jni.PlatformSession;
import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.GosConnection;
import com.obravia.platform.device.contact.ConnType;
import com.obravia.platform.device.domain.AutoFeedPlan;
import com.obravia.platform.device.domain.DevTimeInfo;
import com.obravia.platform.device.domain.HumInfo;
import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.domain.WbgtInfo;
import com.obravia.platform.device.manager.ThreadManager;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.GetDevSdInfoResult;
import com.obravia.platform.device.result.GetFileForMonthResult;
import com.obravia.platform.device.result.KeepAliveResult;
import com.obravia.platform.device.ulife.request.AddNewIotSensorRequest;
import com.obravia.platform.device.ulife.request.AiDeleteFaceRequest;
import com.obravia.platform.device.ulife.request.AiGetEveryBodyRequest;
import com.obravia.platform.device.ulife.request.AiGetRelationListRequest;
import com.obravia.platform.device.ulife.request.AiSetFaceBackRequest;
import com.obravia.platform.device.ulife.request.AiStoreFaceImageRequest;
import com.obravia.platform.device.ulife.request.CancelUpdateRequest;
import com.obravia.platform.device.ulife.request.DeleteDeviceRecordFileByTimeRequest;
import com.obravia.platform.device.ulife.request.DeleteFileFormDevRequest;
import com.obravia.platform.device.ulife.request.DeleteIotSensorRequest;
import com.obravia.platform.device.ulife.request.FormatDevSdCardRequest;
import com.obravia.platform.device.ulife.request.GetAllAlarmListRequest;
import com.obravia.platform.device.ulife.request.GetAllRecordListRequest;
import com.obravia.platform.device.ulife.request.GetFileForDayRequest;
import com.obravia.platform.device.ulife.request.GetFileForMonthRequest;
import com.obravia.platform.device.ulife.request.GetIotSensorStateRequest;
import com.obravia.platform.device.ulife.request.GetRecordHourListRequest;
import com.obravia.platform.device.ulife.request.GetRefreshAlarmRecordListRequest;
import com.obravia.platform.device.ulife.request.GetRefreshRecordListRequest;
import com.obravia.platform.device.ulife.request.SetTlightSwitchRequest;
import com.obravia.platform.device.ulife.request.GetUpgradeInfoRequest;
import com.obravia.platform.device.ulife.request.IotDelCountdownRequest;
import com.obravia.platform.device.ulife.request.IotDelTimeingRequest;
import com.obravia.platform.device.ulife.request.IotGetCountdownRequest;
import com.obravia.platform.device.ulife.request.IotGetStateRequest;
import com.obravia.platform.device.ulife.request.IotGetTimeingRequest;
import com.obravia.platform.device.ulife.request.IotGetTimeingTotalRequest;
import com.obravia.platform.device.ulife.request.IotSetCountDownRequest;
import com.obravia.platform.device.ulife.request.IotSetResetRequest;
import com.obravia.platform.device.ulife.request.IotSetSwitchRequest;
import com.obravia.platform.device.ulife.request.IotSetTimeingRequest;
import com.obravia.platform.device.ulife.request.IotValidTimeingRequest;
import com.obravia.platform.device.ulife.request.ModifyStreamPswRequest;
import com.obravia.platform.device.ulife.request.PairIotStrobeSirenRequest;
import com.obravia.platform.device.ulife.request.PtzRequest;
import com.obravia.platform.device.ulife.request.ResetDevTimeRequest;
import com.obravia.platform.device.ulife.request.SetAudioDetectRequest;
import com.obravia.platform.device.ulife.request.SetAutoFeedPlanRequest;
import com.obravia.platform.device.ulife.request.SetAutoUpgradeRequest;
import com.obravia.platform.device.ulife.request.SetBowlSettingRequest;
import com.obravia.platform.device.ulife.request.SetBowlSwitchRequest;
import com.obravia.platform.device.ulife.request.SetChannelPirdetectRequest;
import com.obravia.platform.device.ulife.request.SetCryAlarmInfoRequest;
import com.obravia.platform.device.ulife.request.SetDeductWeightRequest;
import com.obravia.platform.device.ulife.request.SetDevLedSwitchRequest;
import com.obravia.platform.device.ulife.request.SetDevMicSwitchRequest;
import com.obravia.platform.device.ulife.request.SetDevNightSwitchRequest;
import com.obravia.platform.device.ulife.request.SetDevNtscPalRequest;
import com.obravia.platform.device.ulife.request.SetDevRecordDurationRequest;
import com.obravia.platform.device.ulife.request.SetDevRecordRequest;
import com.obravia.platform.device.ulife.request.SetDevRingRequest;
import com.obravia.platform.device.ulife.request.SetDevSwitchRequest;
import com.obravia.platform.device.ulife.request.SetDevTempRequest;
import com.obravia.platform.device.ulife.request.SetDevWbgtRequest;
import com.obravia.platform.device.ulife.request.SetDevWifiInfoRequest;
import com.obravia.platform.device.ulife.request.SetDeviceLogParamRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellBandwidthRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellBellsRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellLedRemindRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellLenRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellLowPowerRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellPirRecblankRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellPirRecderurationRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellPirRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellPirSensitivityRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellRemoveAlarmRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellRingRemindRequest;
import com.obravia.platform.device.ulife.request.SetDoorbellVolumeRequest;
import com.obravia.platform.device.ulife.request.SetFeedCalibrationRequest;
import com.obravia.platform.device.ulife.request.SetGatewayVolumeRequest;
import com.obravia.platform.device.ulife.request.SetHumanTrackingRequest;
import com.obravia.platform.device.ulife.request.SetHumidityRequest;
import com.obravia.platform.device.ulife.request.SetIotSensorStateRequest;
import com.obravia.platform.device.ulife.request.SetIotStrobeSirenStateRequest;
import com.obravia.platform.device.ulife.request.SetLightSwitchRequest;
import com.obravia.platform.device.ulife.request.SetLightTimeInfoRequest;
import com.obravia.platform.device.ulife.request.SetManualFeedRequest;
import com.obravia.platform.device.ulife.request.SetMotionDetectRequest;
import com.obravia.platform.device.ulife.request.SetPirDetectRequest;
import com.obravia.platform.device.ulife.request.SetProjectionLightRequest;
import com.obravia.platform.device.ulife.request.SetPushAlarmIntervalRequest;
import com.obravia.platform.device.ulife.request.SetPushMessagesParamsRequest;
import com.obravia.platform.device.ulife.request.SetRecordStatusRequest;
import com.obravia.platform.device.ulife.request.SetSmdAlarmRequest;
import com.obravia.platform.device.ulife.request.SetSmdObjAlarmRequest;
import com.obravia.platform.device.ulife.request.SetSnapDistanceRequest;
import com.obravia.platform.device.ulife.request.SetSoundLightAlarmRequest;
import com.obravia.platform.device.ulife.request.SetSpeakerVolumeRequest;
import com.obravia.platform.device.ulife.request.SetStationBellsRequest;
import com.obravia.platform.device.ulife.request.SetStillCamTimeRequest;
import com.obravia.platform.device.ulife.request.SetStreamBitRateLevelRequest;
import com.obravia.platform.device.ulife.request.SetStreamPswRequest;
import com.obravia.platform.device.ulife.request.SetTempHumWbgtRequest;
import com.obravia.platform.device.ulife.request.SetTlightTimeRequest;
import com.obravia.platform.device.ulife.request.SetUpdateRequest;
import com.obravia.platform.device.ulife.request.SetVideoModeRequest;
import com.obravia.platform.device.ulife.request.SetVoiceOperatedSwitchRequest;
import com.obravia.platform.device.ulife.request.StartDevRingRequest;
import com.obravia.platform.device.ulife.request.StopIotSensorAlarmRequest;
import com.obravia.platform.device.ulife.request.UlifeDevRequest;
import com.obravia.platform.device.util.Util;

import java.util.ArrayList;
import java.util.List;

public class UlifeConnection extends GosConnection implements PlatformSession.OnRecvCallback {

	/**
	 * Default timeout of 10 * 1000 for the two-argument PlatformApiTask used by most methods.
	 * Slower calls pass their own literal instead: 30 * 1000 for getFileForDay, the record and
	 * alarm lists and getDevWifiList, 20 * 1000 for setDeductWeight, 120 * 1000 for SD formatting
	 * and feed calibration, and 3 * 1000 for keep-alive.
	 */
	private final int TIME_OUT = 10 * 1000;

	private PlatformSession platformSession;

	/**
	 * Identity, credentials, connection type and push flag all go straight to GosConnection.
	 * Nothing else is set up here, so the thread pool and the receive callback are first used when
	 * a request method runs.
	 */
	public UlifeConnection(String DID, String userName, String psw, ConnType connType, boolean isPushEnable) {
		super(DID, userName, psw, connType, isPushEnable);
	}

	@Override
	public void release() {
		super.release();
	}

	/**
	 * Receive hook for tasks given setOnRecvCallback(this). The event type, return value, JSON
	 * text, request tag and response object all go to UlifeResultParser.parser. A null result
	 * means the parser produced nothing, so false is returned and nothing is posted. Otherwise the
	 * DevResult goes to postResult and true is returned.
	 */
	@Override
    public boolean onRecvCallBack(int eventType, int retVal, String reponseJson, int reqTag, BaseResponse reponse) {
        DevResult result = UlifeResultParser.parser(eventType, retVal, reponseJson, reqTag, reponse);
        if (result == null) {
            return false;
        }
        postResult(result);
        return true;
    }

	/**
	 * Single hand-off point for asynchronous work: each async method passes its task here, and it
	 * runs on ThreadManager's long pool. Changing the executor here therefore changes it for every
	 * request method at once.
	 */
	protected void submitt(Runnable run) {
		ThreadManager.getLongPool().execute(run);
	}
	/**
	 * Builds a PtzRequest from the device ID and the ptz value and queues it with TIME_OUT. As
	 * with each asynchronous method here, true only means execute accepted the task, not that the
	 * device replied.
	 */
	@Override
	public boolean ptz(int channel, int ptz) {
		PtzRequest request = new PtzRequest(deviceID, ptz);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Shortest overload: it adds a null sub-device ID and forwards, which in turn adds partition
	 * index 0, so all three forms end in the four-argument method.
	 */
	@Override
	public boolean getFileForMonth(int channel, int requestCode) {
		return getFileForMonth(channel, requestCode, null);
	}

	/**
	 * Supplies partition index 0 and forwards to the four-argument form, which does the actual
	 * sending.
	 */
	@Override
	public boolean getFileForMonth(int channel, int requestCode, String subDevID) {
		return getFileForMonth(channel, requestCode, subDevID, 0);
	}

	/**
	 * The only getFileForMonth variant that sends. It uses the five-argument task with 3,
	 * TIME_OUT, 10 and the caller's requestCode. GetFileForMonthRequest itself does not receive
	 * requestCode, so the task carries it instead.
	 */
	@Override
	public boolean getFileForMonth(int channel, int requestCode, String subDevId, int partionIndex) {
		GetFileForMonthRequest request = new GetFileForMonthRequest(deviceID, channel, subDevId, partionIndex);
		PlatformApiTask task = new PlatformApiTask(3, request, TIME_OUT, 10, requestCode);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Synchronous counterpart with no sub-device and partition 0, built with the two-argument
	 * task, so no requestCode is attached. The callback is still registered. The cast throws
	 * ClassCastException if excuteDev returns another DevResult subtype, and a null result is
	 * returned as null.
	 */
	@Override
	public GetFileForMonthResult getFileForMonthSyn(int channel) {
		GetFileForMonthRequest request = new GetFileForMonthRequest(deviceID, channel, null, 0);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		return (GetFileForMonthResult) task.setOnRecvCallback(this).excuteDev();
	}

	/**
	 * Paged day listing. fileType, dayTime, pageNum, startTime and pageSize reach the request in
	 * that order, which differs from this method's own parameter order only in that channel is
	 * left out. The task uses a 30 * 1000 timeout rather than TIME_OUT.
	 */
	@Override
	public boolean getFileForDay(int channel, int fileType,
			String dayTime, int pageNum, String startTime, int pageSize) {
		GetFileForDayRequest request = new GetFileForDayRequest(deviceID, fileType, dayTime, pageNum, startTime, pageSize);
		PlatformApiTask task = new PlatformApiTask(request, 30 * 1000);
		submitt(task.setOnRecvCallback(this));
		return true;
	}
	/**
	 * Wraps the single name in a new one-element ArrayList so that both overloads share the
	 * list-based request path below.
	 */
	@Override
	public boolean deleteFileFromDev(int channel, String fileName) {
		List<String> list = new ArrayList<>();
		list.add(fileName);
		return deleteFileFromDev(channel, list);
	}

	/**
	 * All names go into one DeleteFileFormDevRequest, so one task is queued whatever the list
	 * size. The list is handed over without any check for null or empty input.
	 */
	@Override
	public boolean deleteFileFromDev(int channel,  List<String> fileName) {
		DeleteFileFormDevRequest request = new DeleteFileFormDevRequest(deviceID, fileName);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Plain query: the UlifeDevRequest holds only the device ID and
	 * IOTYPE_USER_IPCAM_GET_DEVICE_ABILITY_REQ. The parsed answer is posted later through
	 * onRecvCallBack.
	 */
	@Override
	public boolean getDevCapability(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_DEVICE_ABILITY_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Temperature read with the two-argument UlifeDevRequest form. setDevTemperature below sends
	 * the matching settings.
	 */
	@Override
	public boolean getDevTemperature(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_TEMPERATURE_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The enable flag, unit and high and low alarm thresholds pass unchecked into
	 * SetDevTempRequest. Nothing here checks that highAlarm exceeds lowAlarm.
	 */
	@Override
	public boolean setDevTemperature(int channel, int tempEnable, int tempUnit, double highAlarm, double lowAlarm) {
		SetDevTempRequest request = new SetDevTempRequest(deviceID, tempEnable, tempUnit, highAlarm, lowAlarm);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Uses the UlifeDevRequest constructor that also carries channel, unlike the capability and
	 * temperature queries above.
	 */
	@Override
	public boolean getDevParamInfo(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_ALL_PARAM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_CHANNEL_PIRDETECT_REQ.
	 * setChannelPirdetect is the matching setter.
	 */
	@Override
	public boolean getChannelPirdetect(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_CHANNEL_PIRDETECT_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query for IOTYPE_USER_IPCAM_GET_PIRDETECT_REQ. The two-argument
	 * setPirDetect further down does not send anything, but the three-argument one does.
	 */
	@Override
	public boolean getPirDetect(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_PIRDETECT_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * SetPirDetectRequest takes channel before deviceID, the reverse of most request constructors
	 * in this class. Keep that order when editing. level and SelectedMode follow unchanged.
	 */
	@Override
	public boolean setPirDetect(int channel, int level, int SelectedMode) {
		SetPirDetectRequest request = new SetPirDetectRequest(channel, deviceID, level, SelectedMode);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sends supportRemoteRecord as given with the device ID and TIME_OUT.
	 */
	@Override
	public boolean setDevRecord(int channel, int supportRemoteRecord) {
		SetDevRecordRequest request = new SetDevRecordRequest(deviceID, supportRemoteRecord);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * mirrorMode is the only value placed in SetVideoModeRequest besides the device ID.
	 */
	@Override
	public boolean setVideoMode(int channel, int mirrorMode) {
		SetVideoModeRequest request = new SetVideoModeRequest(deviceID, mirrorMode);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Two-argument query using IOTYPE_USER_IPCAM_GETWIFI_REQ. It reads the current Wi-Fi settings,
	 * while getDevWifiList performs the search.
	 */
	@Override
	public boolean getDevWifiInfo(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GETWIFI_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * SSID, password, mode and encryption type reach SetDevWifiInfoRequest in parameter order. No
	 * value is checked or altered here.
	 */
	@Override
	public boolean setDevWifiInfo(int channel, String ssid, String passWord, int mode, int enctype) {
		SetDevWifiInfoRequest request = new SetDevWifiInfoRequest(deviceID, ssid, passWord, mode, enctype);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Storage info query queued on the pool. getDevSdInfoSyn builds the identical request but runs
	 * it in place.
	 */
	@Override
	public boolean getDevSdInfo(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_STORAGE_INFO_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Runs the same storage-info request through excuteDev with the callback still registered, and
	 * returns the DevResult cast to GetDevSdInfoResult.
	 */
	@Override
	public GetDevSdInfoResult getDevSdInfoSyn(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_STORAGE_INFO_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		return (GetDevSdInfoResult) task.setOnRecvCallback(this).excuteDev();
	}

	/**
	 * Convenience form that fixes timeBurst at 1 and delegates to the two-argument overload.
	 */
	@Override
	public boolean formatDevSdCard(int channel) {
		return formatDevSdCard(channel, 1);
	}

	/**
	 * Uses the five-argument task with a 120 * 1000 timeout and the values 3 and 9. The last
	 * argument is fixed at 0, whereas the list queries put the caller's requestCode there.
	 */
	@Override
	public boolean formatDevSdCard(int channel, int timeBurst) {
		FormatDevSdCardRequest request = new FormatDevSdCardRequest(deviceID, timeBurst);
		PlatformApiTask task = new PlatformApiTask(3, request, 120 * 1000, 9, 0);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Two-argument query built with IOTYPE_USER_IPCAM_GET_TIME_PARAM_REQ. resetDevTime below is
	 * the matching setter.
	 */
	@Override
	public boolean getDevTimeInfo(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_TIME_PARAM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * timeMillis and timeInfo both go into ResetDevTimeRequest unchanged. This method performs no
	 * conversion between them.
	 */
	@Override
	public boolean resetDevTime(int channel, long timeMillis, DevTimeInfo timeInfo) {
		ResetDevTimeRequest request = new ResetDevTimeRequest(deviceID, timeMillis, timeInfo);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Device information query built with IOTYPE_USER_IPCAM_DEVINFO_REQ and the default timeout.
	 */
	@Override
	public boolean getDevInfo(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_DEVINFO_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * targeModules and ver go into SetUpdateRequest. cancelUpdate takes the same pair, so both
	 * calls must name the same module and version.
	 */
	@Override
	public boolean setUpdate(int channel, String targeModules, int ver) {
		SetUpdateRequest request = new SetUpdateRequest(deviceID, targeModules, ver);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Mirror of setUpdate that builds CancelUpdateRequest from the same module and version
	 * arguments.
	 */
	@Override
	public boolean cancelUpdate(int channel, String targeModules, int ver) {
		CancelUpdateRequest request = new CancelUpdateRequest(deviceID, targeModules, ver);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Reads the state that setDevSwitch writes, using IOTYPE_USER_IPCAM_GET_DEVICE_SWITCH_REQ.
	 */
	@Override
	public boolean getDevSwitch(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_DEVICE_SWITCH_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * devSwitch is passed through as an int, so any encoding of on and off is up to the caller.
	 */
	@Override
	public boolean setDevSwitch(int channel, int devSwitch) {
		SetDevSwitchRequest request = new SetDevSwitchRequest(deviceID, devSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Same shape as setDevSwitch, but the value goes into SetDevMicSwitchRequest.
	 */
	@Override
	public boolean setDevMicSwitch(int channel, int devSwitch) {
		SetDevMicSwitchRequest request = new SetDevMicSwitchRequest(deviceID, devSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Same shape again, with the value placed in SetDevLedSwitchRequest.
	 */
	@Override
	public boolean setDevLedSwitch(int channel, int devSwitch) {
		SetDevLedSwitchRequest request = new SetDevLedSwitchRequest(deviceID, devSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Unlike the other switch setters, this request carries channel, followed by two separate
	 * values: devSwitch then nightSwitch.
	 */
	@Override
	public boolean setDevNightSwitch(int channel, int devSwitch,int nightSwitch) {
		SetDevNightSwitchRequest request = new SetDevNightSwitchRequest(deviceID, channel, devSwitch,nightSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query for IOTYPE_USER_IPCAM_DEVICE_GET_NIGHT_SWITCH_REQ, the read side of
	 * setDevNightSwitch.
	 */
	@Override
	public boolean getDevNightSwitch(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_DEVICE_GET_NIGHT_SWITCH_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * ntscpalFreq is sent as given in SetDevNtscPalRequest.
	 */
	@Override
	public boolean setDevNtscPal(int channel, int ntscpalFreq) {
		SetDevNtscPalRequest request = new SetDevNtscPalRequest(deviceID, ntscpalFreq);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The SSID search gets 30 * 1000 instead of TIME_OUT, giving the device longer to answer than
	 * the plain getDevWifiInfo read.
	 */
	@Override
	public boolean getDevWifiList(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_DEVICE_SEARCH_SSID_REQ);
		PlatformApiTask task = new PlatformApiTask(request, 30 * 1000);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Query built with IOTYPE_USER_IPCAM_GET_AUDIO_ALARM_REQ. The three-argument setAudioDetect
	 * below writes these settings.
	 */
	@Override
	public boolean getAudioDetect(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_AUDIO_ALARM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * level comes before the switch value in both this signature and the request constructor.
	 */
	@Override
	public boolean setAudioDetect(int channel, int level, int sSwitch) {
		SetAudioDetectRequest request = new SetAudioDetectRequest(deviceID, level, sSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Two-argument query built with IOTYPE_USER_IPCAM_GETMOTIONDETECT_REQ. Two setMotionDetect
	 * overloads below send different shapes of settings.
	 */
	@SuppressWarnings("Duplicates")
	@Override
	public boolean getMotionDetect(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GETMOTIONDETECT_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	@Override
	public boolean setMotionDetect(int channel, int type) {
		return false;
	}

	/**
	 * Area form: level, switch, the unEnableStr list, unWidth, unHeight, rectX and rectY go to the
	 * SetMotionDetectRequest constructor that takes a List<Integer>. The schedule form below uses
	 * a different constructor.
	 */
	@Override
	public boolean setMotionDetect(int channel, int level, int sSwitch, List<Integer> unEnableStr, int unWidth, int unHeight, int rectX, int rectY) {
		SetMotionDetectRequest request = new SetMotionDetectRequest(deviceID, level, sSwitch, unEnableStr, unWidth, unHeight, rectX, rectY);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Schedule form: timeMode, timeSensitivity, level, SelectedMode, the folded day flags and
	 * customTimePeriod go to the second SetMotionDetectRequest constructor.
	 */
	@SuppressWarnings("Duplicates")
	@Override
	public boolean setMotionDetect(int channel, int timeMode, int timeSensitivity, int level, int SelectedMode, boolean[] selectedEnable, List<String> customTimePeriod) {
	    // The request takes an int rather than the boolean array, so selectedEnable must be folded
	    // by Util.parserBooleanArray2IntEnable before construction. setLightTimeInfo does the same
	    // with weekEnable.
	    int periodEnable = Util.parserBooleanArray2IntEnable(selectedEnable);
		SetMotionDetectRequest request = new SetMotionDetectRequest(deviceID, timeMode, timeSensitivity, level, SelectedMode, periodEnable, customTimePeriod);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Start and end hour and minute travel as four separate ints. Nothing here checks their ranges
	 * or that the end falls after the start.
	 */
	@SuppressWarnings("Duplicates")
	@Override
	public boolean setLightTimeInfo(int channel, int start_hour, int start_min, int end_hour, int end_min, boolean[] weekEnable) {
        // Folds weekEnable into the single int SetLightTimeInfoRequest expects, using the same
        // helper as the schedule form of setMotionDetect.
        int periodEnable = Util.parserBooleanArray2IntEnable(weekEnable);
		SetLightTimeInfoRequest request = new SetLightTimeInfoRequest(deviceID, start_hour, start_min, end_hour, end_min, periodEnable);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Reads back the schedule written by setLightTimeInfo, using
	 * IOTYPE_USER_IPCAM_GET_LIGHT_TIMING_INFO_REQ.
	 */
	@Override
	public boolean getLightTimeInfo(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_LIGHT_TIMING_INFO_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * sSwitch is the only value sent in SetLightSwitchRequest.
	 */
	@Override
	public boolean setLightSwitch(int channel, int sSwitch) {
		SetLightSwitchRequest request = new SetLightSwitchRequest(deviceID, sSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * status goes into StartDevRingRequest. Stopping uses a separate request with no value at all.
	 */
	@Override
	public boolean startDevRing(int channel, int status) {
		StartDevRingRequest request = new StartDevRingRequest(deviceID, status);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sends IOTYPE_USER_IPCAM_PLAY_ALARM_RING_STOP with no payload other than the device ID.
	 */
	@Override
	public boolean stopDevRing(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_PLAY_ALARM_RING_STOP);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Reads the ring setting that setDevRing writes, using IOTYPE_USER_IPCAM_GET_ALARM_RING_REQ.
	 */
	@Override
	public boolean getDevRing(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_ALARM_RING_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * num is sent unchanged in SetDevRingRequest.
	 */
	@Override
	public boolean setDevRing(int channel, int num) {
		SetDevRingRequest request = new SetDevRingRequest(deviceID, num);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sends both the old and the new password in ModifyStreamPswRequest, whereas setStreamPsw
	 * below sends only the new one.
	 */
	@Override
	public boolean modifyStreamPsw(int channel, String oldPsw, String newPsw) {
		ModifyStreamPswRequest request = new ModifyStreamPswRequest(deviceID, oldPsw, newPsw);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Only the new password is sent, with no old value for comparison.
	 */
	@Override
	public boolean setStreamPsw(int channel, String psw) {
		SetStreamPswRequest request = new SetStreamPswRequest(deviceID, psw);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Query built with IOTYPE_USER_IPCAM_GET_AUTHENTICATION_REQ, the read side of the two password
	 * calls above.
	 */
	@Override
	public boolean getStreamPsw(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_AUTHENTICATION_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Uses the literal event code 2048 with the channel-carrying constructor instead of an
	 * EventType constant, so a search by constant name will not find this request.
	 */
	@Override
	public boolean getBatteryLevel(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, 2048);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Also uses a literal event code, 2050, but with the two-argument constructor, so no channel
	 * is sent.
	 */
	@Override
	public boolean getNetlinkSignal(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, 2050);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Query for the duration that setDevRecordDuration writes, using
	 * IOTYPE_USER_IPCAM_GETRCD_DURATION_REQ.
	 */
	@Override
	public boolean getDevRecordDuration(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GETRCD_DURATION_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * duration is passed through without a range check.
	 */
	@Override
	public boolean setDevRecordDuration(int channel, int duration) {
		SetDevRecordDurationRequest request = new SetDevRecordDurationRequest(deviceID, duration);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The upper and lower humidity limits each have their own enable flag. Both flags come first,
	 * then both values.
	 */
	@Override
	public boolean setHumidity(int channel, int maxHumEnable, int minHumEnable, double maxHumValue, double minHumValue) {
		SetHumidityRequest request = new SetHumidityRequest(deviceID, maxHumEnable, minHumEnable, maxHumValue, minHumValue);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The only query here that takes no channel parameter. The request holds just the device ID
	 * and IOTYPE_USER_IPCAM_GET_HUMIDITY_REQ.
	 */
	@Override
	public boolean getHumidity() {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_HUMIDITY_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * One enable flag, maxWbgtEnable, is sent along with both the maximum and minimum values.
	 */
	@Override
	public boolean setDevWbgt(int channel, int maxWbgtEnable, double maxWbgtValue, double minWbgtValue) {
		SetDevWbgtRequest request = new SetDevWbgtRequest(deviceID, maxWbgtEnable, maxWbgtValue, minWbgtValue);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Query built with IOTYPE_USER_IPCAM_GET_WBGT_REQ, the read side of setDevWbgt.
	 */
	@Override
	public boolean getDevWbgt(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_WBGT_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying status query built with IOTYPE_USER_IPCAM_GET_CAMEREA_STATUS_REQ.
	 */
	@Override
	public boolean checkDoorCamStatus(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_CAMEREA_STATUS_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Combined read of temperature, humidity and WBGT in one request. setTempHumWbgt writes all
	 * three together.
	 */
	@Override
	public boolean getTempHumWbgt(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_TEMP_HUM_WBGT_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The three info objects go into SetTempHumWbgtRequest as given. Any of them may be null as
	 * far as this method is concerned.
	 */
	@Override
	public boolean setTempHumWbgt(int channel, TempInfo tempInfo, HumInfo humInfo, WbgtInfo wbgtInfo) {
		SetTempHumWbgtRequest request = new SetTempHumWbgtRequest(deviceID, tempInfo, humInfo, wbgtInfo);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Deprecated form that fills a null subDevId and forwards to the five-argument version.
	 */
	@Deprecated
	@Override
	public boolean getAllRecordList(int channel, int requestCode, String startTime, String endTime) {
		return getAllRecordList(channel, requestCode, null, startTime, endTime);
	}

	/**
	 * requestCode goes both into GetAllRecordListRequest and into the five-argument task with 30 *
	 * 1000 and 9, together with the start and end times and the optional sub-device ID.
	 */
	@Override
	public boolean getAllRecordList(int channel, int requestCode, String subDevId, String startTime, String endTime) {
		GetAllRecordListRequest request = new GetAllRecordListRequest(deviceID, channel, requestCode, subDevId, startTime, endTime);
		PlatformApiTask task = new PlatformApiTask(3, request, 30 * 1000, 9, requestCode);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Deprecated form that forwards with a null subDevId.
	 */
	@Deprecated
	@Override
	public boolean getAllAlarmList(int channel, int requestCode, String startTime, String endTime) {
		return getAllAlarmList(channel, requestCode, null, startTime, endTime);
	}

	/**
	 * Same structure as getAllRecordList: requestCode is placed in both the request and the task,
	 * with a 30 * 1000 timeout and 9.
	 */
	@Override
	public boolean getAllAlarmList(int channel, int requestCode, String subDevId, String startTime, String endTime) {
		GetAllAlarmListRequest request = new GetAllAlarmListRequest(deviceID, channel, requestCode, subDevId, startTime, endTime);
		PlatformApiTask task = new PlatformApiTask(3, request, 30 * 1000, 9, requestCode);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sends the BYPASS_STORAGE_STATUS_REQ event rather than an IOTYPE_USER_IPCAM one, through the
	 * same request class.
	 */
	@Override
	public boolean getStorageStatus(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.BYPASS_STORAGE_STATUS_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	@Override
	public boolean localStorageLeave(int channel) {
		return true;
	}

	/**
	 * Forwards with a null sub-device ID.
	 */
	@Override
	public boolean getRefreshRecordList(int channel, int requestCode, String startTime) {
		return getRefreshRecordList(channel, requestCode, null, startTime);
	}

	/**
	 * Unlike getAllRecordList, requestCode travels only in the task, not in the request. The task
	 * also uses 10 where the all-list queries use 9, with a 30 * 1000 timeout.
	 */
	@Override
	public boolean getRefreshRecordList(int channel, int requestCode, String subdRefreshDevId, String startTime) {
		GetRefreshRecordListRequest request = new GetRefreshRecordListRequest(deviceID, channel, subdRefreshDevId, startTime);
		PlatformApiTask task = new PlatformApiTask(3, request, 30 * 1000, 10, requestCode);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Forwards with a null sub-device ID to the four-argument form.
	 */
	@Override
	public boolean getRefreshAlarmRecordList(int channel, int requestCode, String startTime) {
		return getRefreshAlarmRecordList(channel, requestCode, null, startTime);
	}

	/**
	 * Alarm counterpart of getRefreshRecordList with the same task settings: 3, 30 * 1000, 10 and
	 * requestCode in the task only.
	 */
	@Override
	public boolean getRefreshAlarmRecordList(int channel, int requestCode, String subdRefreshDevId, String startTime) {
		GetRefreshAlarmRecordListRequest request = new GetRefreshAlarmRecordListRequest(deviceID, channel, subdRefreshDevId , startTime);
		PlatformApiTask task = new PlatformApiTask(3, request, 30 * 1000, 10, requestCode);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Forwards with a null sub-device ID.
	 */
	@Override
	public boolean getRefreshOldestTime(int channel, int requestCode) {
		return getRefreshOldestTime(channel, requestCode,null);
	}

	/**
	 * Uses the four-argument UlifeDevRequest that carries channel and subDevId with the literal
	 * event code 1928. The timeout is written as 10 * 1000, which equals TIME_OUT.
	 */
	@Override
	public boolean getRefreshOldestTime(int channel, int requestCode,String subDevId) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID,channel,subDevId, 1928);
		PlatformApiTask task = new PlatformApiTask(3, request, 10 * 1000, 10, requestCode);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * setType is the only value sent in SetManualFeedRequest.
	 */
	@Override
	public boolean setManualFeed(int channel, int setType) {
		SetManualFeedRequest request = new SetManualFeedRequest(deviceID,setType);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The whole plan list is sent in one request. This method does not check it for null or empty
	 * input.
	 */
	@Override
	public boolean setAutoFeedPlan(int channel, List<AutoFeedPlan> feedPlans) {
		SetAutoFeedPlanRequest request = new SetAutoFeedPlanRequest(deviceID,feedPlans);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Query built with IOTYPE_USER_IPCAM_GET_AUTO_FEED_REQ, the read side of setAutoFeedPlan.
	 */
	@Override
	public boolean getAutoFeedPlan(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_AUTO_FEED_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sends a boolean isQuiet alongside an int tempUnit. The request class decides how the boolean
	 * is encoded.
	 */
	@Override
	public boolean setBowlSetting(int channel, boolean isQuiet, int tempUnit) {
		SetBowlSettingRequest request = new SetBowlSettingRequest(deviceID,isQuiet,tempUnit);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Reads what setBowlSetting writes, using IOTYPE_USER_IPCAM_GET_BOWL_SETTING_REQ.
	 */
	@Override
	public boolean getBowlSetting(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_BOWL_SETTING_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Has no caller-supplied value: the request is built with a fixed 1 and gets a 20 * 1000
	 * timeout.
	 */
	@Override
	public boolean setDeductWeight(int channel) {
		SetDeductWeightRequest request = new SetDeductWeightRequest(deviceID,1);
		PlatformApiTask task = new PlatformApiTask(request, 20 * 1000);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Also uses a fixed 1, and runs on the same five-argument task shape as SD formatting: 3, 120
	 * * 1000, 9 and 0.
	 */
	@Override
	public boolean setFeedCalibration(int channel) {
		SetFeedCalibrationRequest request = new SetFeedCalibrationRequest(deviceID,1);
		PlatformApiTask task = new PlatformApiTask(3, request, 120 * 1000, 9, 0);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Deprecated query built with IOTYPE_USER_IPCAM_GET_FEED_REMAIN_REQ. It is still sent through
	 * the normal async path.
	 */
	@Deprecated
	@Override
	public boolean getFeedRemain(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_FEED_REMAIN_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * reset is passed through in SetDoorbellRingRemindRequest.
	 */
	@Override
	public boolean setDoorbellRingRemind(int channel, int reset) {
		SetDoorbellRingRemindRequest request = new SetDoorbellRingRemindRequest(deviceID,reset);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Same shape as setDoorbellRingRemind, but the value goes into SetDoorbellLedRemindRequest.
	 */
	@Override
	public boolean setDoorbellLedRemind(int channel, int reset) {
		SetDoorbellLedRemindRequest request = new SetDoorbellLedRemindRequest(deviceID,reset);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Query built with IOTYPE_USER_IPCAM_GET_MANUAL_FEED_REQ.
	 */
	@Override
	public boolean getManualFeed(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_MANUAL_FEED_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Takes a boolean open rather than an int switch value, unlike most switch setters here.
	 */
	@Override
	public boolean setBowlSwitch(int channel, boolean open) {
		SetBowlSwitchRequest request = new SetBowlSwitchRequest(deviceID,open);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Uses the literal event code 2066 with the two-argument constructor instead of an EventType
	 * constant.
	 */
	@Override
	public boolean getSocketStatus(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, 2066);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The request carries channel right after deviceID, followed by sensitivity, delay, onOff and
	 * alarmRing in the same order as the parameters.
	 */
	@Override
	public boolean setChannelPirdetect(int channel, int sensitivity, int delay, int onOff, int alarmRing) {
		SetChannelPirdetectRequest request = new SetChannelPirdetectRequest(deviceID, channel, sensitivity, delay, onOff, alarmRing);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Places channel between deviceID and sSwitch in SetTlightSwitchRequest.
	 */
	@Override
	public boolean setTlightSwitch(int channel, int sSwitch) {
		SetTlightSwitchRequest request = new SetTlightSwitchRequest(deviceID, channel, sSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setTlightSwitch, built with IOTYPE_USER_IPCAM_GET_TLIGHT_REQ.
	 */
	@Override
	public boolean getTlightSwitch(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel is placed between deviceID and sSwitch, as in setTlightSwitch.
	 */
	@Override
	public boolean setVoiceOperatedSwitch(int channel, int sSwitch) {
		SetVoiceOperatedSwitchRequest request = new SetVoiceOperatedSwitchRequest(deviceID, channel, sSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Deprecated query that still sends IOTYPE_USER_IPCAM_GET_VOICE_OPERATED_SWITCH_REQ through
	 * the normal async path.
	 */
	@Deprecated
	@Override
	public boolean getVoiceOperatedSwitch(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_VOICE_OPERATED_SWITCH_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * time is sent with deviceID and channel in SetTlightTimeRequest.
	 */
	@Override
	public boolean setTlightTime(int channel, int time) {
		SetTlightTimeRequest request = new SetTlightTimeRequest(deviceID, channel, time);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setTlightTime, built with IOTYPE_USER_IPCAM_GET_TLIGHT_TIME_REQ.
	 */
	@Override
	public boolean getTlightTime(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_TIME_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Query built with IOTYPE_USER_IPCAM_GET_TLIGHT_STATUS_REQ.
	 */
	@Override
	public boolean getTlightStatus(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_STATUS_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The sensor uid and pinPort go into the request together with deviceID and channel.
	 */
	@Override
	public boolean addNewIotSensor(int channel, String uid, int pinPort) {
		AddNewIotSensorRequest request = new AddNewIotSensorRequest(deviceID, channel, uid, pinPort);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Identifies the sensor by uid alone, plus deviceID and channel.
	 */
	@Override
	public boolean deleteIotSensor(int channel, String uid) {
		DeleteIotSensorRequest request = new DeleteIotSensorRequest(deviceID, channel, uid);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Argument order in the request is pinNum, uid, switchState, sceneMode, matching the parameter
	 * order.
	 */
	@Override
	public boolean setIotSensorState(int channel, int pinNum, String uid, int switchState, int sceneMode) {
		SetIotSensorStateRequest request = new SetIotSensorStateRequest(deviceID, channel, pinNum, uid, switchState, sceneMode);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * sensorType comes before uid in this request, whereas setIotSensorState puts pinNum before
	 * uid.
	 */
	@Override
	public boolean getIotSensorState(int channel, int sensorType, String uid) {
		GetIotSensorStateRequest request = new GetIotSensorStateRequest(deviceID, channel, sensorType, uid);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Bare command built with IOTYPE_USER_IPCAM_SET_PREPARE_NEW_IOT_SENSOR_REQ and no payload.
	 */
	@Override
	public boolean setPrepareNewIotSensor(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_SET_PREPARE_NEW_IOT_SENSOR_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Bare command built with IOTYPE_USER_IPCAM_SET_CHECK_NEW_IOT_SENSOR_REQ and no payload.
	 */
	@Override
	public boolean setCheckNewIotSensor(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_SET_CHECK_NEW_IOT_SENSOR_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * sirenType is the only value placed in PairIotStrobeSirenRequest.
	 */
	@Override
	public boolean pairIotStrobeSiren(int channel, int sirenType) {
		PairIotStrobeSirenRequest request = new PairIotStrobeSirenRequest(deviceID, sirenType);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Bare command built with IOTYPE_USER_IPCAM_STOP_IOT_STROBE_SIREN_REQ.
	 */
	@Override
	public boolean stopIotStrobeSiren(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_STOP_IOT_STROBE_SIREN_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * sirenState is sent as given in SetIotStrobeSirenStateRequest.
	 */
	@Override
	public boolean setIotStrobeSirenState(int channel, int sirenState) {
		SetIotStrobeSirenStateRequest request = new SetIotStrobeSirenStateRequest(deviceID, sirenState);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setIotStrobeSirenState, built with
	 * IOTYPE_USER_IPCAM_GET_IOT_STROBE_SIREN_STATE_REQ.
	 */
	@Override
	public boolean getIotStrobeSirenState(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_IOT_STROBE_SIREN_STATE_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * lightMode is passed through unchanged.
	 */
	@Override
	public boolean setProjectionLight(int channel, int lightMode) {
		SetProjectionLightRequest request = new SetProjectionLightRequest(deviceID, lightMode);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying message built with IOTYPE_USER_IPCAM_ADD_SUB_DEVICE_SUCCESSFUL_MSG_REQ.
	 */
	@Override
	public boolean addSubDeviceSuccessfulMsg(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_ADD_SUB_DEVICE_SUCCESSFUL_MSG_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Counterpart of addSubDeviceSuccessfulMsg. Its constant has no _REQ suffix, so use the exact
	 * name when searching.
	 */
	@Override
	public boolean deleteSubDeviceSuccessfulMsg(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_DELETE_SUB_DEVICE_SUCCESSFUL_MSG);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sends uid and time together in StopIotSensorAlarmRequest.
	 */
	@Override
	public boolean stopIotSensorAlarm(int channel, String uid, int time) {
		StopIotSensorAlarmRequest request = new StopIotSensorAlarmRequest(deviceID, uid, time);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_SUB_DEVICE_INFO_REQ.
	 */
	@Override
	public boolean getSubDeviceInfo(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_SUB_DEVICE_INFO_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 查询socket插座是否打开
	 */
	@Override
	public boolean iotGetState(int channel, int pinPort) {
		// Only pinPort identifies the outlet in the request.
		IotGetStateRequest request = new IotGetStateRequest(deviceID, pinPort);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * socket插座开关设置
	 */
	@Override
	public boolean iotSetSwitch(int channel, int pinPort, int switchState) {
		// pinPort comes before switchState in the request.
		IotSetSwitchRequest request = new IotSetSwitchRequest(deviceID, pinPort, switchState);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * socket插座设置定时
	 */
	@Override
	public boolean iotSetTimeing(int channel, int pinPort, int timeID, int switchState, int time, List<Integer> rule) {
		// timeID, switchState, time and the rule list follow pinPort in that order. The list goes
		// in as given.
		IotSetTimeingRequest request = new IotSetTimeingRequest(deviceID, pinPort, timeID, switchState, time, rule);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 设置倒计时
	 */
	@Override
	public boolean iotSetCountDown(int channel, int pinPort, int time, int switchState) {
		// Here time comes before switchState, the reverse of iotSetTimeing, so keep the orders
		// distinct when editing either method.
		IotSetCountDownRequest request = new IotSetCountDownRequest(deviceID, pinPort, time, switchState);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 恢复规则
	 */
	@Override
	public boolean iotSetReset(int channel, int pinPort) {
		// Only pinPort is sent.
		IotSetResetRequest request = new IotSetResetRequest(deviceID, pinPort);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 删除定时
	 */
	@Override
	public boolean iotDelTimeing(int channel, int pinPort, int timeID) {
		// timeID selects which timer of the pinPort is removed.
		IotDelTimeingRequest request = new IotDelTimeingRequest(deviceID, pinPort, timeID);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 获取定时
	 */
	@Override
	public boolean iotGetTimeing(int channel, int pinPort, int page) {
		// page selects which page of timers is requested. iotGetTimeingTotal gives the total
		// count.
		IotGetTimeingRequest request = new IotGetTimeingRequest(deviceID, pinPort,page);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 获取倒计时
	 */
	@Override
	public boolean iotGetCountdown(int channel, int pinPort) {
		// Only pinPort is sent.
		IotGetCountdownRequest request = new IotGetCountdownRequest(deviceID, pinPort);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 有效定时设置
	 */
	@Override
	public boolean iotValidTimeing(int channel, int pinPort, int timeID, int valid) {
		// valid is sent together with pinPort and timeID.
		IotValidTimeingRequest request = new IotValidTimeingRequest(deviceID, pinPort, timeID, valid);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 删除倒计时
	 */
	@Override
	public boolean iotDelCountdown(int channel, int pinPort) {
		// Only pinPort is sent, so the countdown is addressed by outlet alone.
		IotDelCountdownRequest request = new IotDelCountdownRequest(deviceID, pinPort);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * 获取定时总数量
	 */
	@Override
	public boolean iotGetTimeingTotal(int channel, int pinPort) {
		// Only pinPort is sent.
		IotGetTimeingTotalRequest request = new IotGetTimeingTotalRequest(deviceID, pinPort);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying command built with IOTYPE_USER_IPCAM_SET_DELETE_ALL_SENSOR_REQ and no
	 * further payload.
	 */
	@Override
	public boolean setDeleteAllSensor(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_SET_DELETE_ALL_SENSOR_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * volumeOpt is placed after channel in SetGatewayVolumeRequest.
	 */
	@Override
	public boolean setGatewayVolume(int channel, int volumeOpt) {
		SetGatewayVolumeRequest request = new SetGatewayVolumeRequest(deviceID, channel, volumeOpt);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setGatewayVolume, built with IOTYPE_USER_IPCAM_GET_GATEWAY_VOLUME_REQ.
	 */
	@Override
	public boolean getGatewayVolume(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_GATEWAY_VOLUME_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * bitRateLevel is sent as given.
	 */
	@Override
	public boolean setStreamBitRateLevel(int channel, int bitRateLevel) {
		SetStreamBitRateLevelRequest request = new SetStreamBitRateLevelRequest(deviceID, bitRateLevel);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Query built with IOTYPE_USER_IPCAM_GET_STREAM0BITRATE_LEVEL_REQ.
	 */
	@Override
	public boolean getStreamBitRateLevel(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, EventType.IOTYPE_USER_IPCAM_GET_STREAM0BITRATE_LEVEL_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * One of the few async methods that can return false, and it does so without queuing anything.
	 */
	@Override
	public boolean deleteDeviceRecordFileByTime(int channel, long[] times) {
		// The times array must be non-null and of even length. For example, four values pass,
		// while three values, or a null array, return false and nothing is submitted.
		if (times == null || times.length %2 != 0){
			return false;
		}
		// This request takes channel before deviceID, unlike most constructors here.
		DeleteDeviceRecordFileByTimeRequest request = new DeleteDeviceRecordFileByTimeRequest(channel, deviceID, times);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_CAMERA_SIGNO_REQ.
	 */
	@Override
	public boolean getCameraSigno(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_CAMERA_SIGNO_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * sSwitch is the only value sent.
	 */
	@Override
	public boolean setCryAlarmInfo(int channel, int sSwitch) {
		SetCryAlarmInfoRequest request = new SetCryAlarmInfoRequest(deviceID, sSwitch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setCryAlarmInfo, built with IOTYPE_USER_IPCAM_GET_CRY_ALARM_REQ.
	 */
	@Override
	public boolean getCryAlarmInfo(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_CRY_ALARM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_STILL_CAM_TIME_REQ.
	 */
	@Override
	public boolean getStillCamTime(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_STILL_CAM_TIME_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * takephototime is sent without a range check.
	 */
	@Override
	public boolean setStillCamTime(int channel, int takephototime) {
		SetStillCamTimeRequest request = new SetStillCamTimeRequest(deviceID, takephototime);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * takePhotoDictance is passed through as given.
	 */
	@Override
	public boolean setSnapDistance(int channel, int takePhotoDictance) {
		SetSnapDistanceRequest request = new SetSnapDistanceRequest(deviceID, takePhotoDictance);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setSnapDistance, built with IOTYPE_USER_IPCAM_GET_SNAP_DISTANCE_REQ.
	 */
	@Override
	public boolean getSnapDistance(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_SNAP_DISTANCE_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_REQ.
	 */
	@Override
	public boolean getSoundLightAlarm(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sound switch, flash switch and timing are placed in the request in parameter order.
	 */
	@Override
	public boolean setSoundLightAlarm(int channel, int sound_switch, int flash_switch, int timing) {
		SetSoundLightAlarmRequest request = new SetSoundLightAlarmRequest(deviceID, sound_switch, flash_switch, timing);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * A separate query, built with IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_MANUAL_REQ, from the
	 * plain sound-light read above.
	 */
	@Override
	public boolean getSoundLightAlarmManual(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_MANUAL_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}
	/**
	 * Query built with IOTYPE_USER_STATION_GET_STATION_BELLS_PARAM_REQ, the only event here
	 * outside the IPCAM and BYPASS groups.
	 */
	@Override
	public boolean getStationBellsParam(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_STATION_GET_STATION_BELLS_PARAM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * bells is sent as given in SetStationBellsRequest.
	 */
	@Override
	public boolean setStationBells(int channel, int  bells) {
		SetStationBellsRequest request = new SetStationBellsRequest(deviceID, bells);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

    /**
     * The value goes into SetDoorbellLenRequest, so search for that class name when tracing this
     * call.
     */
    @Override
    public boolean setDoorbellLed(int channel, int led) {
        SetDoorbellLenRequest request = new SetDoorbellLenRequest(deviceID, led);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        submitt(task.setOnRecvCallback(this));
        return true;
    }

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_DOORBELL_BELLS_PARAM_REQ.
	 */
	@Override
	public boolean getDoorbellBellsParam(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_DOORBELL_BELLS_PARAM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * bells and bellsVolume travel together in one SetDoorbellBellsRequest.
	 */
	@Override
	public boolean setDoorbellDells(int channel,int bells, int bellsVolume) {
		SetDoorbellBellsRequest request = new SetDoorbellBellsRequest(deviceID, bells, bellsVolume);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * volume is sent without a range check.
	 */
	@Override
	public boolean setDoorbellVolume(int channel, int volume) {
		SetDoorbellVolumeRequest request = new SetDoorbellVolumeRequest(deviceID, volume);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * removeAlarm is passed through in SetDoorbellRemoveAlarmRequest.
	 */
	@Override
	public boolean setDoorbellRemoveAlarm(int channel, int removeAlarm) {
		SetDoorbellRemoveAlarmRequest request = new SetDoorbellRemoveAlarmRequest(deviceID, removeAlarm);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * lowPower is passed through in SetDoorbellLowPowerRequest.
	 */
	@Override
	public boolean setDoorbellLowPower(int channel, int lowPower) {
		SetDoorbellLowPowerRequest request = new SetDoorbellLowPowerRequest(deviceID, lowPower);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * pir is the only value sent.
	 */
	@Override
	public boolean setDoorbellPir(int channel, int pir) {
		SetDoorbellPirRequest request = new SetDoorbellPirRequest(deviceID, pir);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * sensitivity is passed through unchanged.
	 */
	@Override
	public boolean setDoorbellPirSensitivity(int channel, int sensitivity) {
		SetDoorbellPirSensitivityRequest request = new SetDoorbellPirSensitivityRequest(deviceID, sensitivity);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * recderuration is passed through in SetDoorbellPirRecderurationRequest.
	 */
	@Override
	public boolean setDoorbellPirRecderuration(int channel, int recderuration) {
		SetDoorbellPirRecderurationRequest request = new SetDoorbellPirRecderurationRequest(deviceID, recderuration);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * recblank is passed through in SetDoorbellPirRecblankRequest.
	 */
	@Override
	public boolean setDoorbellPirRecblank(int channel, int recblank) {
		SetDoorbellPirRecblankRequest request = new SetDoorbellPirRecblankRequest(deviceID, recblank);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * FaceId, Name and BackFlag reach the request in parameter order.
	 */
	@Override
	public boolean aiSetFaceBack(int channel, int FaceId, String Name, int BackFlag) {
		AiSetFaceBackRequest request = new AiSetFaceBackRequest(deviceID, FaceId, Name, BackFlag);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * All seven face fields go into AiStoreFaceImageRequest in parameter order, from SaveUrl
	 * through IsStore.
	 */
	@Override
	public boolean aiStoreFaceImage(int channel, String SaveUrl, String Name, String Relation, int Age, int FaceIdOut, int Sex, int IsStore) {
		AiStoreFaceImageRequest request = new AiStoreFaceImageRequest(deviceID, SaveUrl, Name, Relation, Age, FaceIdOut, Sex, IsStore);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The request holds only the device ID.
	 */
	@Override
	public boolean aiGetRelationList(int channel) {
		AiGetRelationListRequest request = new AiGetRelationListRequest(deviceID);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Relation, Days, StartNode and RecvNum go into the request as given. StartNode and RecvNum
	 * select which slice of the results is requested.
	 */
	@Override
	public boolean aiGetEveryBody(int channel, String Relation, int Days, int StartNode, int RecvNum) {

		AiGetEveryBodyRequest request = new AiGetEveryBodyRequest(deviceID, Relation, Days, StartNode, RecvNum);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Removes one face by FaceId.
	 */
	@Override
	public boolean aiDeleteFace(int channel, int FaceId) {
		AiDeleteFaceRequest request = new AiDeleteFaceRequest(deviceID, FaceId);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * bindHome is sent in SetDoorbellBandwidthRequest.
	 */
	@Override
	public boolean setDoorbellBandwidth(int channel, int bindHome) {
		SetDoorbellBandwidthRequest request = new SetDoorbellBandwidthRequest(deviceID, bindHome);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * GetUpgradeInfoRequest takes channel before deviceID, then type, product type, version, md5
	 * and firmware size.
	 */
	@Override
	public boolean getUpgradeInfo(int channel, int type, String product_type, String version, String md5, int fw_size) {
		GetUpgradeInfoRequest request = new GetUpgradeInfoRequest(channel, deviceID, type, product_type, version, md5, fw_size);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Builds the same request as getUpgradeInfo but calls excuteDev without setOnRecvCallback, so
	 * onRecvCallBack is not attached to this task. The DevResult is returned uncast.
	 */
	@Override
	public DevResult getUpgradeInfoSyn(int channel, int type, String product_type, String version, String md5, int fw_size) {
		GetUpgradeInfoRequest request = new GetUpgradeInfoRequest(channel, deviceID, type, product_type, version, md5, fw_size);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		return task.excuteDev();
	}

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_UPGRADE_STATUS_REQ.
	 */
	@Override
	public boolean getUpgradeStatus(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_UPGRADE_STATUS_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel comes first in SetSmdAlarmRequest, followed by deviceID, the switch, the sensitivity
	 * and the list of detection areas.
	 */
	@Override
	public boolean setSmdAlarm(int channel, int smd_switch, int sen, List<DetectionArea> areas) {
		SetSmdAlarmRequest request = new SetSmdAlarmRequest(channel, deviceID, smd_switch, sen, areas);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setSmdAlarm, built with IOTYPE_USER_IPCAM_GET_SMD_ALARM_REQ.
	 */
	@Override
	public boolean getSmdAlarm(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_SMD_ALARM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setSmdObjAlarm, built with IOTYPE_USER_IPCAM_GET_SMD_OBJ_ALARM_REQ.
	 */
	@Override
	public boolean getSmdObjAlarm(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_SMD_OBJ_ALARM_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel comes first, then deviceID and smd_switch.
	 */
	@Override
	public boolean setSmdObjAlarm(int channel, int smd_switch) {
		SetSmdObjAlarmRequest request = new SetSmdObjAlarmRequest(channel, deviceID, smd_switch);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_HUMAN_TRACKING_REQ.
	 */
	@Override
	public boolean getHumanTracking(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_HUMAN_TRACKING_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel comes first in SetHumanTrackingRequest.
	 */
	@Override
	public boolean setHumanTracking(int channel, int tracking) {
		SetHumanTrackingRequest request = new SetHumanTrackingRequest(channel, deviceID, tracking);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel comes first, then deviceID and interval.
	 */
	@Override
	public boolean setPushAlarmInterval(int channel, int interval) {
		SetPushAlarmIntervalRequest request = new SetPushAlarmIntervalRequest(channel, deviceID, interval);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setPushAlarmInterval, built with IOTYPE_USER_IPCAM_GET_PUSH_ALARM_INTERVAL_REQ.
	 */
	@Override
	public boolean getPushAlarmInterval(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_PUSH_ALARM_INTERVAL_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Keep-alive uses the shortest timeout here, 3 * 1000, on the five-argument task with 0 as its
	 * last value.
	 */
	@Override
	public boolean keepAlive(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_KEEPALIVE_REQ);
		// ConfigManager.PROTOCOL_TCP selects 9, and any other transportProtocol value selects 10.
		// The setting is read each time a task is built, so a change affects only later
		// keep-alives.
		PlatformApiTask task = new PlatformApiTask(3, request, 3 * 1000,
				ConfigManager.transportProtocol == ConfigManager.PROTOCOL_TCP ? 9 : 10, 0);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Same request and task settings as keepAlive, but run through excuteDev without
	 * setOnRecvCallback. The result is cast to KeepAliveResult, so another DevResult subtype would
	 * throw ClassCastException.
	 */
	@Override
	public KeepAliveResult keepAliveSyn(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_KEEPALIVE_REQ);
		PlatformApiTask task = new PlatformApiTask(3, request, 3 * 1000,
				ConfigManager.transportProtocol == ConfigManager.PROTOCOL_TCP ? 9 : 10, 0);
		return (KeepAliveResult) task.excuteDev();
	}

	/**
	 * isAuto is sent with deviceID and channel.
	 */
	@Override
	public boolean setAutoUpgrade(int channel, int isAuto) {
		SetAutoUpgradeRequest request = new SetAutoUpgradeRequest(deviceID, channel, isAuto);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setAutoUpgrade, built with IOTYPE_USER_IPCAM_AUTO_UPGRADE_GET_REQ.
	 */
	@Override
	public boolean getAutoUpgrade(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_AUTO_UPGRADE_GET_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Channel-carrying query built with IOTYPE_USER_IPCAM_GET_SPEAKER_VOLUME_REQ.
	 */
	@Override
	public boolean getSpeakerVolume(int channel) {
        UlifeDevRequest request = new UlifeDevRequest(deviceID, channel, EventType.IOTYPE_USER_IPCAM_GET_SPEAKER_VOLUME_REQ);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        submitt(task.setOnRecvCallback(this));
        return true;
	}

	/**
	 * volume follows deviceID and channel in the request.
	 */
	@Override
	public boolean setSpeakerVolume(int channel, int volume) {
		SetSpeakerVolumeRequest request = new SetSpeakerVolumeRequest(deviceID,channel,volume);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The cycle time and six switch values go into one request in parameter order, from cycletime
	 * through gpio.
	 */
	@Override
	public boolean setPushMessagesParams(int channel, int cycletime, int motionswitch, int voiceswitch, int carswitch, int humanoidswitch, int temperatureswitch, int gpio) {
		SetPushMessagesParamsRequest request = new SetPushMessagesParamsRequest(deviceID,channel, cycletime,motionswitch,voiceswitch,carswitch,humanoidswitch,temperatureswitch,gpio);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Read side of setPushMessagesParams, built with
	 * IOTYPE_USER_IPCAM_GET_PUSH_MESSAGES_PARAMS_REQ.
	 */
	@Override
	public boolean getPushMessagesParams(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID,channel,EventType.IOTYPE_USER_IPCAM_GET_PUSH_MESSAGES_PARAMS_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Deprecated query that is still sent through the normal async path.
	 */
	@Deprecated
	@Override
	public boolean getDeviceLogParam(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID,channel,EventType.IOTYPE_USER_IPCAM_LOG_PARAM_GET_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * btRecordSwitch and save follow deviceID and channel.
	 */
	@Override
	public boolean setDeviceLogParam(int channel, int btRecordSwitch, int save) {
		SetDeviceLogParamRequest request = new SetDeviceLogParamRequest(deviceID,channel,btRecordSwitch,save);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sends BYPASS_RECORD_STATUS_GET_REQ with channel.
	 */
	@Override
	public boolean getRecordStatus(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID,channel,EventType.BYPASS_RECORD_STATUS_GET_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The rec_int list goes into SetRecordStatusRequest as given.
	 */
	@Override
	public boolean setRecordStatus(int channel, List<Integer> rec_int) {
		SetRecordStatusRequest request = new SetRecordStatusRequest(deviceID,channel,rec_int);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * Sends BYPASS_SUBCAMERA_STATUS_GET_REQ with channel.
	 */
	@Override
	public boolean getSubCameraStatus(int channel) {
		UlifeDevRequest request = new UlifeDevRequest(deviceID,channel,EventType.BYPASS_SUBCAMERA_STATUS_GET_REQ);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	/**
	 * The reverse of the refresh lists: requestCode goes into GetRecordHourListRequest (channel
	 * first), while the task is the plain two-argument form with TIME_OUT.
	 */
	@Override
	public boolean getRecordHourList(int channel, int requestCode, String startTime) {

		GetRecordHourListRequest request = new GetRecordHourListRequest(channel, deviceID, requestCode, startTime);
		PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
		submitt(task.setOnRecvCallback(this));
		return true;
	}

	@Override
	public boolean getFileForDay(int channel, int fileType, String dayTime) {
		return true;
	}

	@Override
	public boolean setAudioDetect(int channel, int audioDetectLevel) {
		return false;
	}

	@Override
	public boolean setPirDetect(int channle, int pirSwitch) {
		return false;
	}
}
