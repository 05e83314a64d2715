package com.alletec.v1;

import com.android.billingclient.api.f;

import java.util.List;

/**
 * Builds one log line: the event name, then " key=value" for each field in the order put.
 */
public class LogEntry {

	private final StringBuilder line;

	public LogEntry(String event) {
		line = new StringBuilder(event);
	}

	public LogEntry put(String key, Object value) {
		line.append(' ').append(key).append('=').append(value);
		return this;
	}

	/**
	 * Puts the purchases under "purchases"; a null list prints as null.
	 */
	public LogEntry putPurchases(List<f> purchases) {
		return put("purchases", purchases);
	}

	public String build() {
		return line.toString();
	}
}
