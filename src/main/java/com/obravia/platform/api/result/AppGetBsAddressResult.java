/*
 * Converts the server-address reply into a list of ServerInfo objects plus the crypt key and push
 * type; response builds the list and getServerInfos returns it.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.ServerInfo;
import com.obravia.platform.api.response.AppGetBsAddressResponse;

import java.util.ArrayList;
import java.util.List;

public class AppGetBsAddressResult extends PlatResult {
	public List<ServerInfo> serverInfos;
	public String cryptKey;
	public int pushType;

	public AppGetBsAddressResult(int requestCode, int responseCode, String json) {
		super(PlatCmd.appGetBSAddress, requestCode, responseCode, json);
	}

	@Override
	protected void response(String json) {
		AppGetBsAddressResponse response = gson.fromJson(json, AppGetBsAddressResponse.class);
		// The only gate is a present ServerList; no result code is checked, and when the list is
		// missing cryptKey, pushType and serverInfos all keep their defaults.
		if(response.Body != null && response.Body.ServerList != null){
			cryptKey = response.Body.CryptKey;
			pushType = response.Body.PushType;
			// A fresh list is made each time, so a second call replaces rather than appends.
			serverInfos = new ArrayList<ServerInfo>();
			List<AppGetBsAddressResponse.RServer> server = response.Body.ServerList;
			// Copies type, address and port one to one and keeps order, so two RServer entries
			// give two ServerInfo objects in the same order.
			for(int i=0; server != null && i<server.size(); i++){
				ServerInfo si = new ServerInfo();
				AppGetBsAddressResponse.RServer bsInfo = server.get(i);
				si.serverType = bsInfo.Type;
				si.serverAddress = bsInfo.Address;
				si.serverPort = bsInfo.Port;
				serverInfos.add(si);
			}
		}
	}
	

	/**
	 * 获取BS地址集合
	 * @return serverInfo
	 * */
	public List<ServerInfo> getServerInfos(){
		// Returns null when the reply had no ServerList or response has not run.
		return serverInfos;
	}
}
