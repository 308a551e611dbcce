/*
 * Collects the fields for a client-id request, and getMap copies them into a parameter map. Unset
 * fields go into the map as null values, which HashMap accepts.
 */
package com.oblatix.push.sdk.net.request;

import java.util.HashMap;
import java.util.Map;

public class ClientIdRequest {

	private String appKey;

	private String token;

	private String clientType;

	private String deviceId;

	private String version;

	public String getAppKey() {
		return appKey;
	}

	public String getClientType() {
		return clientType;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public Map getMap() {
		Map map = new HashMap();
		map.put("appKey", appKey);
		map.put("token", token);
		map.put("clientType", clientType);
		// The device id is sent under the key "mac", so the map key differs from the field name.
		map.put("mac", deviceId);
		map.put("version", version);
		return map;
	}

	public String getToken() {
		return token;
	}

	public String getVersion() {
		return version;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
