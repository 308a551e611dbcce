/*
 * Collects app key, client id and log text for a log upload, and getMap turns them into a
 * parameter map with nulls for unset fields.
 */
package com.oblatix.push.sdk.net.request;

import java.util.HashMap;
import java.util.Map;

public class UpLoadLogRequest {

	private String appKey;

	private String clientId;

	private String log;

	public String getAppKey() {
		return appKey;
	}

	public String getClientId() {
		return clientId;
	}

	public String getLog() {
		return log;
	}

	public Map getMap() {
		Map map = new HashMap();
		map.put("appKey", this.getAppKey());
		map.put("clientId", this.getClientId());
		// The log text is sent under the key "call", not "log".
		map.put("call", this.getLog());
		return map;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setLog(String log) {
		this.log = log;
	}
}
