/*
 * Plain holder for a client-id response: client id, an mqtts string, a status code and a message,
 * with getters and setters only.
 */
package com.oblatix.push.sdk.net.response;

public class ClientIdData {
	private String clientId;

	private String mqtts;

	/**
	 * Boxed Integer, so it stays null until set, and unboxing a null would throw.
	 */
	private Integer status;

	private String message;

	public String getClientId() {
		return clientId;
	}

	public String getMessage() {
		return message;
	}

	public String getMqtts() {
		return mqtts;
	}

	public Integer getStatus() {
		return status;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMqtts(String mqtts) {
		this.mqtts = mqtts;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
