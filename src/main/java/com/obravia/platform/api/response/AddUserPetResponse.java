/*
 * Typed reply body that adds only the pet id to the session fields.
 */
package com.obravia.platform.api.response;

/**
 * Reply to AddUserPetRequest.
 */
public class AddUserPetResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public int PetId;
	}
}
