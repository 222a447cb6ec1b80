/*
 * Gson fills the envelope fields from keys of the same name, and the nested body classes give
 * every subclass's Body a common base type.
 */
package com.obravia.platform.api.response;

/**
 * Envelope shared by every platform and device reply read by Gson. It declares no Body: each
 * subclass declares its own, typed for its message.
 */
public class BaseResponse {
	public String MessageType;
	/**
	 * Stays 0 when the key is missing from the JSON.
	 */
	public int ResultCode;

	/**
	 * Base of the Body of a platform reply. It declares no field, so subclasses may use any key.
	 */
	public static class SessionResponseBody {
	}

	/**
	 * Base of the Body of a device bypass reply; DeviceParam is declared by each subclass.
	 */
	public static class DevResponseBody {
		public String DeviceId;
	}
}
