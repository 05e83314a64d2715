/*
 * Connects a billing client as soon as it is constructed and reports readiness, purchase-flow
 * starts, purchase updates and purchase queries to one listener, logging each step. The
 * constructor's connect callback notifies onBillingReady and then queries purchases.
 * startPurchaseFlow and queryPurchases go through runWhenConnected, which runs the work at once
 * when the connected flag is set. Otherwise it reconnects and runs the work only if setup reports
 * code 0. Purchase updates with code 0 or 7 start a fresh query.
 */
package com.alletec.v1.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.google.firebase.iid.FirebaseInstanceId;
import com.alletec.v1.LogEntry;
import com.alletec.v1.PrefStore;

import java.util.ArrayList;
import java.util.List;

import org.a.c_2;
import org.a.d_2;

public class BillingManager implements g {


	public interface BillingListener {
		void onPurchaseUrlReady(String url);

		void onPurchaseRequestFailed(String errorDesc);

		void onPurchasesQueried(int resultCode, List<f> purchases);

		void onPurchasesUpdated(int resultCode, List<f> purchases);

		void onBillingReady();
	}

	private final Activity activity;

	private final BillingListener listener;

	private b_2 billingClient;

	/**
	 * Set true only when setup finishes with code 0 and reset to false by the no-argument
	 * callback; runWhenConnected reads it to choose between running work directly and reconnecting
	 * first.
	 */
	private boolean connected;
	private final c_2 logger;

	/**
	 * Creating the BillingManager instance will start the connection process.
	 */
	public BillingManager(Activity activity, BillingListener billingListener) {
		Log.d("BillingManager", "Creating Billing client.");
		this.activity = activity;
		this.listener = billingListener;
		this.billingClient = b_2.a(this.activity).a(this).a();
		this.logger = d_2.a("BillingManager");
		Log.d("BillingManager", "Starting setup.");
		// This runnable runs only if setup reports code 0; with any other code the listener never
		// gets onBillingReady and no initial query is made.
		connect(new Runnable() {
			@Override
			public void run() {
				FirebaseInstanceId.a().e();
				listener.onBillingReady();
				logger.info(new LogEntry("billingClientReady").put("fcmId", FirebaseInstanceId.a().e()).build());
				Log.d("BillingManager", "Setup successful. Querying inventory.");
				queryPurchases();
			}
		});
	}


	@Override
	public void a(int resultCode, List<f> purchases) {
		// Logged before the switch, so every result code, including unknown ones, is recorded
		// along with its purchases.
		logger.info(new LogEntry("onPurchasesUpdated").put("fcmId", FirebaseInstanceId.a().e()).put("resultCode", resultCode).putPurchases(purchases).build());
		switch (resultCode) {
			case 0:
				Log.i("BillingManager", "onPurchasesUpdated() - purchase successful");
				queryPurchases();
				break;
			case 1:
				Log.i("BillingManager", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
				break;
			case 7:
				queryPurchases();
				break;
			default:
				Log.w("BillingManager", "onPurchasesUpdated() got unknown resultCode: " + resultCode);
		}
		// Sits after the switch, so the listener receives every code, including cancellations and
		// unknown codes, after any re-query has been requested.
		listener.onPurchasesUpdated(resultCode, purchases);
	}


	public void startPurchase(final String sku, final String billingType, final String url) {
		// Passing null for oldSkus means no previous SKUs are set on the flow parameters.
		startPurchaseFlow(sku, null, billingType, url);
	}


	public void startPurchaseFlow(final String sku, final ArrayList<String> oldSkus, final String billingType, final String url) {
		runWhenConnected(new Runnable() {
			@Override
			public void run() {
				final e flowParams = e.i().a(sku).b(billingType).a(oldSkus).a();
				logger.info(new LogEntry("initiatePurchaseFlow").put("fcmId", FirebaseInstanceId.a().e()).put("skuId", sku).put("url", url).put("billingType", billingType).build());
				// The URL goes to the listener and is saved under "purchase_post_url" before
				// billingClient.a is called, so it is stored by the time the flow is launched.
				listener.onPurchaseUrlReady(url);
				PrefStore.putString(activity, "purchase_post_url", url);
				billingClient.a(activity, flowParams);
			}
		});
	}

	/**
	 * Handle a result from querying of purchases with Google Play
	 */
	private void handleQueryResult(f.a_2 purchasesResult) {
		// A non-zero result code returns without notifying the listener, so callers hear nothing
		// about a failed query.
		if (billingClient == null || purchasesResult.a() != 0) {
			Log.w("BillingManager", "Billing client was null or result code (" + purchasesResult.a() + ") was bad - quitting");
			return;
		}


		Log.d("BillingManager", "Query inventory was successful.");
		logger.info(new LogEntry("onQueryPurchasesFinished").putPurchases(purchasesResult.b()).build());
		// The code is passed as a literal 0 because only the success path reaches this line.
		listener.onPurchasesQueried(0, purchasesResult.b());
	}


	/**
	 * Queries the subscription purchases stored on Google Play once connected and passes
	 * the result to {@link #handleQueryResult(f.a_2)}.
	 */
	public void queryPurchases() {
		logger.info(new LogEntry("queryPurchases").build());
		runWhenConnected(new Runnable() {
			@Override
			public void run() {
				long beforeTime = System.currentTimeMillis();
				// Only the "subs" type is queried, and the call runs on whatever thread runs the
				// runnable, which is why its elapsed time is logged.
				f.a_2 purchasesResult = billingClient.a("subs");
				Log.i("BillingManager", "Querying purchases elapsed time: " + (System.currentTimeMillis() - beforeTime) + "ms");
				handleQueryResult(purchasesResult);
			}
		});
	}

	/**
	 * Start a connection to Google Play Billing, and execute some additional Runnable when setup succeeds.
	 *
	 * @param onConnected The Runnable to call when connection completes.
	 */
	public void connect(final Runnable onConnected) {
		billingClient.a(new com.android.billingclient.api.d_2() {
			@Override
			public void a() {
				connected = false;
			}

			@Override
			public void a(int billingResponseCode) {
				Log.d("BillingManager", "Setup finished. Response code: " + billingResponseCode);
				logger.info(new LogEntry("onBillingSetupFinished").put("billingResponse", billingResponseCode).build());
				// With any non-zero code, connected is left unchanged and onConnected is dropped,
				// so work deferred through runWhenConnected never runs.
				if (billingResponseCode == 0) {
					connected = true;
					if (onConnected != null) {
						onConnected.run();
					}
				}
			}
		});

	}

	/**
	 * There is no queue, so each call made while disconnected starts its own connect attempt with
	 * its own runnable.
	 */
	private void runWhenConnected(Runnable runnable) {
		if (connected) {
			runnable.run();
		} else {
			connect(runnable);
		}
	}
}
