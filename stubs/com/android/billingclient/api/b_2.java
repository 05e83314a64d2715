package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the Play Billing client. No store is here, so it answers unpaid: it owns no
 * purchases and every purchase flow ends cancelled.
 */
public class b_2 {

	private final g purchasesListener;

	private b_2(g purchasesListener) {
		this.purchasesListener = purchasesListener;
	}

	public static a_2 a(Context context) {
		return new a_2();
	}

	public void a(d_2 listener) {
		listener.a(0);
	}

	public f.a_2 a(String skuType) {
		return new f.a_2(0, Collections.<f>emptyList());
	}

	public int a(Activity activity, e params) {
		purchasesListener.a(1, null);
		return 0;
	}

	/**
	 * Builds the client.
	 */
	public static class a_2 {

		private g listener;

		public a_2 a(g listener) {
			this.listener = listener;
			return this;
		}

		public b_2 a() {
			return new b_2(listener);
		}
	}
}
