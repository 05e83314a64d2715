package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's connection listener.
 */
public interface d_2 {

	void a();

	void a(int responseCode);
}
