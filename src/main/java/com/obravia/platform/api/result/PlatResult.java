/*
 * Base for the results of platform commands: it holds the command kind, event type, result code
 * and raw JSON, and hands the JSON to a subclass hook for parsing. Each subclass passes its own
 * PlatCmd to the four-argument constructor. That constructor stores the fields, creates the Gson
 * instance and then calls response, so parsing happens inside construction. Subclasses read gson
 * and responseCode inside response, which is why both are assigned before the call.
 */
package com.obravia.platform.api.result;

import com.google.gson.Gson;

public class PlatResult {
	/**
	 * Command kinds that results are tagged with. Each subclass picks one constant and passes it
	 * up in its constructor, and getPlatCmd returns it.
	 */
	public enum PlatCmd {
		netConnect,
		appHeart,
		login,
		getAccessToken,
		appGetBSAddress,
		regist,
		getAllAreaInfo,
		bindSmartDevice,
		shareSmartDevice,
		unbindSmartDevice,
		unbindSharedSmartDevice,
		modifyDeviceAttr,
		getDeviceList,
		checkDevcieBindStatus,
		modifyUserPassword,
		getVerifyCode,
		modifyPasswordByVerify,
		queryNewerVersion,
		
		NotifyDeviceParam,
		NotifyDeviceStatus,
		DeviceParamReportNotify,
		PushMsg,
		
		registPush,
		unRegistPush,
		getDevPushStatus,
		setDevPushStatus,
		queryMsgInfo,
		getMsg,
		setMsgReaded,
		deletePushMsg,
		checkAppVersion,
		forceUnbindDevice,
		
		//for sub dev
		addUserPet,
		bindPetFeeder,
		getPetList,
		modifyPetInfo,
		deleteUserPet,
		querySubDevReport,
		addSubDevice,
		deleteSubDevice,
		modifySubDeviceName,
		getSubDevListRecord,
		getUserForceDev,
		//for sensor
		addDeviceSensor,
		deleteDeviceSensor,
		modifyDevSensorInfo,
		getDevSensorList,
		
		//for cloud
		getCloudOssInfo,
		getCloudAwsInfo,
		getCloudVideoList,
		getCloudStreamUrlList,
		getCloudAlarmList,
		getCloudSetMenuInfo,
		getLastCloudAlarm,
		getLastCloudVideo,
		createOrder,
		queryOrder,
		verifyAliOrder,
		getAliOrderInfo,
		getPlan,
		createWeixinOrder,
		
		//paypal
		paypalServerPay,
		getCloudstoreService,
		getPaypalToken,
		getCloudAlarmVideoListByTime,
		getAllCloudAlarmVideoList,
		getCloudAlarmPicList,
		getCloudCurrentService,
		freePlan,//试用用户展示的云服务套餐

		freeOrderCreate,//试用用户创建订单
		paymentFree,//确认试用订单
		getAllDevicesSetMenuInfo,
		transferCloudService,//转移云服务
		getFaceAllCloudAlarmVideoList,
		checkDeviceRegister,
		appGetSubDeviceList,
		getShareUserList,
		getPinPortStatus,
		queryDeviceNetOnline,
		
		checkNewerVer,
		modifyPWDNotify,
		
		//智能设置任务
		addSceneTask,
		deleteSceneTask,
		modifySceneTask,
		getSceneTaskList,
		getSceneIfExeList,
	
		wakeUpDevice,
		queryDeviceOnlineStatus,
		aiPubMsg,
		storeFaceImage,
		setFaceBack,
		getRelationList,
		getEveryBody,
		deleteFace,
		//ai cloud
		clearSingleCloud,
		clearAllCloud,
		clearMultipleCloud,
		getAiRemainCount,
		getAiPlanList,
		getAiParam,
		setAiParam,
		createAiOrder,
		createWeixinAiOrder,
		createAlyAiOrder,
		verifyAliAiOrder,
		getLabelPosition,
		cancelFreeOrder,
		getFreePlanDevice,
		getAllDeviceAiPackageInfo,
		
		//bind device
		getBindToken,
		queryUserBindResult,
		
		getMsgDayNum,
		getMsgList,
		getVoiceInfoList,
	}

	protected PlatCmd platCmd;//命令类型
	/**
	 * Starts equal to code. Unlike code, it can change later through setResponseCode or when a
	 * subclass parses, so the two values can differ.
	 */
	protected int responseCode;//返回的平台响应码
	protected String json;//返回的json
	private int eventType;
	private int code;
	protected Gson gson;//json解析工具
	protected int requestCode;//请求码

	/**
	 * Leaves every field at its default, including a null gson, and never calls response.
	 */
	public PlatResult() {
		
	}
	
	/**
	 * 构造方法
	 * @param platCmd 命令类型
	 * @param eventType 事件类型
	 * @param code 平台结果码
	 * @param json json数据
	 */
	public PlatResult(PlatCmd platCmd, int eventType, int code, String json) {
		super();
		this.platCmd = platCmd;
		this.eventType = eventType;
		this.code = code;
		this.responseCode = code;
		this.json = json;
		this.gson = new Gson();
		// Runs the subclass override before the subclass's own field initializers execute. Values
		// assigned here survive only because those subclass fields declare no initializer; adding
		// one would overwrite the parsed value after this constructor returns. Malformed JSON
		// makes Gson throw, and that exception escapes construction.
		response(json);
	}

	/**
	 * 
	 * @param platCmd 命令类型
	 * @param eventType 事件类型
	 * @param code 平台结果码
	 * @param json json数据
	 * @param requestCode 请求码
	 */
	public PlatResult(PlatCmd platCmd, int eventType, int code, String json,
			int requestCode) {
		this(platCmd, eventType, code, json);
		// Assigned only after parsing has finished, so response always sees requestCode as 0.
		this.requestCode = requestCode;
	}

	public int getResponseCode() {
		return responseCode;
	}
	
	public int getRequestCode() {
		return requestCode;
	}

	/**
	 * Lets callers replace the code after parsing. getResponseCode returns the latest value, while
	 * toString still shows the unchanged code field as well.
	 */
	public void setResponseCode(int code) {
		this.responseCode = code;
	}

	public PlatCmd getPlatCmd() {
		return platCmd;
	}

	@Override
	public String toString() {
		return "PlatResult [platCmd=" + platCmd + ", responseCode="
				+ responseCode + ", json=" + json + ", eventType=" + eventType
				+ ", code=" + code + "]";
	}

	/**
	 * 响应解析json数据 子类需重写该方法
	 * @param json json数据
	 */
	protected void response(String json) {
		
	}
}
