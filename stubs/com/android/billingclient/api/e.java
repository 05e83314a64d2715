package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's purchase flow parameters; no store reads them here.
 */
public class e {

	public static a_2 i() {
		return new a_2();
	}

	/**
	 * Builds the flow parameters.
	 */
	public static class a_2 {

		public a_2 a(String sku) {
			return this;
		}

		public a_2 b(String type) {
			return this;
		}

		public a_2 a(ArrayList<String> oldSkus) {
			return this;
		}

		public e a() {
			return new e();
		}
	}
}
