/*
 * Builds the request for the address lookup. Its message name depends on the configured transport
 * protocol, and its JSON is produced through toJSONSkip instead of the default toJSON.
 */
package com.obravia.platform.api.request;

import com.obravia.platform.api.ConfigManager;

public class AppGetBSAddressRequest extends Request{
	
	public AppGetBSAddressRequest(String userName, String psw, int serverType[]) {
		// The name is fixed at construction time: TCP gives "AppGetBSAddressRequest", and any
		// other protocol gives "AppGetBSAddressExRequest". Changing the protocol later does not
		// affect an existing instance.
		super(ConfigManager.transportProtocol==ConfigManager.PROTOCOL_TCP ? "AppGetBSAddressRequest" : "AppGetBSAddressExRequest");
		
		Body body = new Body();
		body.UserName = userName;
		body.Password = psw;
		body.ServerType = serverType;
		this.Body = body;
	}
	
	@Override
	public String toJSON() {
		return toJSONSkip();
	}
	
	/**
	 * Unlike most request bodies, this one does not extend SessionBody, so it carries only these
	 * three fields.
	 */
	public class Body{
		public String UserName;
		public String Password;
		/**
		 * Stores the caller's array reference, so later changes to that array are visible in this
		 * request.
		 */
		public int ServerType[];
	}

}
