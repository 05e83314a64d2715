package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for a Play purchase; no store is here, so none is ever made.
 */
public class f {

	/**
	 * A purchases query result: the response code and the purchases.
	 */
	public static class a_2 {

		private final int code;
		private final List<f> purchases;

		public a_2(int code, List<f> purchases) {
			this.code = code;
			this.purchases = purchases;
		}

		public int a() {
			return code;
		}

		public List<f> b() {
			return purchases;
		}
	}
}
