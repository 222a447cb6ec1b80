/*
 * Builds a "BindPetFeederRequest" message that links the pet id to a feeder id and name for the
 * given user.
 */
package com.obravia.platform.api.request;

public class BindPetFeederRequest extends Request{
	
	public BindPetFeederRequest(String UserName, int PetId, String FeederId, String FeederName) {
		super("BindPetFeederRequest");
		
		RequestBody body = new RequestBody();
		body.UserName = UserName;
		body.PetId = PetId;
		body.FeederId = FeederId;
		body.FeederName = FeederName;
		this.Body = body;
	}
	
	public class RequestBody extends SessionBody{
		public int PetId;
		public String FeederId;
		public String FeederName;
	}

}
