/*
 * Typed Body of a user's pet list; each Pet is tied to the feeder given by FeederId and FeederName
 * and carries its profile fields, with its weight as a float.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetPetListRequest.
 */
public class GetPetListResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String UserName;
		public List<Pet> PetList;
	}

	public class Pet {
		public int PetId;
		public String FeederId;
		public String FeederName;
		public String PetName;
		public String PetKind;
		public int PetType;
		public String PetHobby;
		public String PetHeadUrl;
		public String PetAge;
		public float PetWeight;
	}
}
