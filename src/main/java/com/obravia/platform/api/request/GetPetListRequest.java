/*
 * Builds a "GetPetListRequest" message carrying only the user name.
 */
package com.obravia.platform.api.request;

public class GetPetListRequest extends Request{
	
	public GetPetListRequest(String userName) {
		super("GetPetListRequest");
		
		RequestBody body = new RequestBody();
		body.UserName = userName;
		this.Body = body;
	}
	
	public class RequestBody extends SessionBody{
	}

}
