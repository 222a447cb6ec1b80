/*
 * Typed Body of the area list; each Area points to its parent through ParentAreaId, so the flat
 * list can describe a tree.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetAllAreaInfoRequest.
 */
public class GetAllAreaInfoResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<Area> AreaList;
	}

	public class Area {
		public String AreaId;
		public String AreaName;
		public String ParentAreaId;
	}
}
