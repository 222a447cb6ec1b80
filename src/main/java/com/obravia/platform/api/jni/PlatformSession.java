/*
 * Bridges a native networking layer and Java listeners: a lazily created singleton holds a
 * concurrent map of OnRecvCallback instances keyed by string, and RecvCallBack routes each
 * incoming event to one of them. Event types 0 to 2 go unparsed to the listener registered under
 * CALL_BACK_PLATORM. Type 3 is parsed with Gson into a DevResponse, then routed by its
 * MessageType: bypass messages go to the listener keyed by the message's device id, and everything
 * else goes to the platform listener. Listeners must be registered with addOnRecvCallback before
 * events arrive, because an event with no matching listener is only logged. The native methods
 * declared below carry the actual network and key operations.
 */
package com.obravia.platform.api.jni;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;
import com.obravia.platform.device.util.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlatformSession{

	/**
	 * Key of the platform-wide listener, which receives event types 0 to 2 and every type-3
	 * message that is not a bypass message.
	 */
	public static final String CALL_BACK_PLATORM = "CALL_BACK_PLATORM";

	private long session;
	/**
	 * One Gson instance, reused by every type-3 parse in RecvCallBack.
	 */
	private Gson gson = new Gson();

	public interface OnRecvCallback {
		boolean onRecvCallBack(int eventType, int ret, String json,
				int request, BaseResponse data);
	}

	/**
	 * ConcurrentHashMap lets listeners be added or removed while RecvCallBack reads the map; it
	 * rejects null keys and values with NullPointerException. Keys are either CALL_BACK_PLATORM or
	 * a device id.
	 */
	private Map<String, OnRecvCallback> backMap = new ConcurrentHashMap<String, PlatformSession.OnRecvCallback>();

	private static PlatformSession platformSession;

	/**
	 * Synchronized so two threads making the first call concurrently still share one instance.
	 */
	public synchronized static PlatformSession getSession() {
		if (null == platformSession) {
			platformSession = new PlatformSession();
		}
		return platformSession;
	}
	public String cryptKey;
	private PlatformSession(){
		
	}
	
	/**
	 * Overwrites cryptKey with the native result on every call; a later call replaces the earlier
	 * key.
	 */
	public void decCrypKey(String key,int length){
		cryptKey = NativeGetDecCryptKey(key, length);
	}

	/**
	 * 注入native回调,用来解析json
	 * 
	 * @param packageName 回调对应的key值
	 */
	public void addOnRecvCallback(String packageName, OnRecvCallback callback) {
		// put replaces any listener already registered under the same key, so each key holds at
		// most one listener.
		backMap.put(packageName, callback);
	}

	public void removeOnRecvCallback(String key) {
		backMap.remove(key);
	}

	/**
	 * The boolean returned by a listener is ignored. Event types outside 0 to 3 fall through to
	 * default and do nothing beyond the log line.
	 */
	public void RecvCallBack(int eventType, int ret, String json, int request) {
		LogUtil.e("DEV_JNI", "JAVA RecvCallBack, eventType=" + eventType
				+ ", retVal=" + ret + ", json=" + json + ", reqTag="
				+ request);
		switch (eventType) {
		case 0:
		case 1:
		case 2:
			// For these types the JSON is passed on unparsed and the data argument is null.
			OnRecvCallback callback = backMap.get(CALL_BACK_PLATORM);
			if (callback != null) {
				callback.onRecvCallBack(eventType, ret, json, request, null);
				return;
			}
			// Reached only when no platform listener is registered, so the event is dropped.
			break;
		case 3: {
			BaseResponse data;
			try {
				// Gson returns null for null or empty input, which the next check catches.
				// Malformed JSON throws and is caught below; either way the event is dropped after
				// logging.
				data = gson.fromJson(json, DevResponse.class);
				if (data == null) {
					LogUtil.e("DEV_JNI", "PARSER_json ERROR, DATA="+json);
					return;
				}
			} catch (Exception e) {
				LogUtil.e("DEV_JNI", "PARSER_Exception:"+e.getMessage()+",DATA="+json);
				return;
			}
			// 透传报文按设备Id分发, 其余报文交给平台回调
			if(TextUtils.equals("BypassParamResponse", data.MessageType) || TextUtils.equals("BypassParamRequest", data.MessageType)){
				// The cast holds because data was built from DevResponse.class. Body and its
				// DeviceId must be present, since the map lookup cannot take a null key. For
				// example, a BypassParamRequest whose Body.DeviceId is "D1" reaches the listener
				// registered under "D1".
				callback = backMap.get(((DevResponse)data).Body.DeviceId);
			}else{
				callback = backMap.get(CALL_BACK_PLATORM);
			}
			if (callback != null) {
				callback.onRecvCallBack(eventType, ret, json, request, data);
				return;
			}
		}
			break;
		default:
			break;
		}

	}

	/*********************************************
	 * JNI API
	 **********************************************/

	/*
	 * 函数说明:初始化网络
	 */
	public static native int NativeNetInit(String netCfgJson);

	/*
	 * 函数说明:退出/清理函数
	 */
	public static native int NativeNetUninit();

	/*
	 * 获取加密后的密钥
	 */
	public native String NativeGetEncCryptKey(String strUserName,
			int star_encrypt);
	/*
	 * 获取解密后的密钥
	 */
	public native String NativeGetDecCryptKey(String strUserName,	int star_encrypt);	
	
	/*
	 * 函数说明:连接设备
	 */
	public native int NativeNetConnect(String strServerIp, int nServerPort,
			int nTimeOut);


	public native int NativeSetKey(String strDevId, int nSockClient);

	/*
	 * 函数说明:发送其他通信数据报文
	 */
	
	public native int NativeNetSend(String dstDev, int bStealth,
			String strJson, int nTimeOut, int nAync, String devId,
			int nSockClient, int flagBit);

	/*
	 * 函数说明:发送透传数据
	 */
	public native int NativeNetSendSyn(String dstDev, int bStealth,
			String strJson, int nTimeOut, int nAync, String devId,
			int nSockClient, int flagBit, byte[] byteBuf,
			int reqTag);

	/*
	 * 函数说明:关闭连接句柄
	 */
	public native int NativeNetClose(int nSockClient);

	/*
	 * function:发送封包到服务器  
	 * @strJson 完整的服务器包json
	 */
	public native int NativeNetSendPlat(int nSockClient, String strDevId,
			String strJson, int request);

	/*
	 * 功能:发送透传至设备的封包
	 * @strJson 完整的设备包json
	 */
	public native int NativeNetSendDev(int nSockClient, String strDevId,
			int request, String strJson);

    /*开启心跳*/
	public native int NativeStartHeartBeat(String strUserName);
    /*关闭心跳*/
	public native int NativeStopHeartBeat();
}
