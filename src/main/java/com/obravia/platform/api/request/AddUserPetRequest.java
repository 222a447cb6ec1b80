/*
 * Builds an "AddUserPetRequest" message by copying every pet attribute argument, plus the owner's
 * UserName, into a RequestBody stored in the inherited Body field.
 */
package com.obravia.platform.api.request;

public class AddUserPetRequest extends Request{
	
	public AddUserPetRequest(String UserName, String PetName, int PetType, String PetKind, String PetAge, float PetWeight, String PetHobby, String PetHeadUrl) {
		super("AddUserPetRequest");
		
		RequestBody body = new RequestBody();
		body.UserName = UserName;
		body.PetName = PetName;
		body.PetType = PetType;
		body.PetKind = PetKind;
		body.PetAge = PetAge;
		body.PetWeight = PetWeight;
		body.PetHobby = PetHobby;
		body.PetHeadUrl = PetHeadUrl;
		this.Body = body;
	}
	
	/**
	 * PetAge is a string and PetWeight a float; they are copied as given, with no range or format
	 * check.
	 */
	public class RequestBody extends SessionBody{
		public String PetName;
		public int PetType;
		public String PetKind;
		public String PetAge;
		public float PetWeight;
		public String PetHobby;
		public String PetHeadUrl;
	}

}
