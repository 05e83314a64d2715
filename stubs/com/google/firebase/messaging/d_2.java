package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for a received FCM message: sender, data map and notification.
 */
public class d_2 {

	private final String from;
	private final Map<String, String> data;
	private final a_2 notification;

	public d_2(String from, Map<String, String> data, a_2 notification) {
		this.from = from;
		this.data = data == null ? Collections.<String, String>emptyMap() : data;
		this.notification = notification;
	}

	public String a() {
		return from;
	}

	public Map<String, String> b() {
		return data;
	}

	public a_2 c() {
		return notification;
	}

	/**
	 * The notification of a message.
	 */
	public static class a_2 {

		private final String body;

		public a_2(String body) {
			this.body = body;
		}

		public String a() {
			return body;
		}
	}
}
