package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's purchases listener.
 */
public interface g {

	void a(int responseCode, List<f> purchases);
}
