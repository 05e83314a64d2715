/*
 * Shows billing progress as text: onCreate makes a TextView the whole screen and builds a
 * BillingManager with this activity as its listener. Each callback turns its report into one line,
 * which show writes to the debug log and appends to the view.
 */
package com.alletec.v1;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.alletec.v1.billing.BillingManager;
import com.android.billingclient.api.f;

import java.util.List;

/**
 * Starts billing and shows, one line each, what BillingManager reports.
 */
public class MainActivity extends Activity implements BillingManager.BillingListener {

	private TextView status;

	/**
	 * Package-private; MainActivityTest reaches it directly to start purchases and push updates.
	 */
	BillingManager billingManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		status = new TextView(this);
		setContentView(status);
		// status is assigned first, since any callback that reaches show appends to it.
		billingManager = new BillingManager(this, this);
	}

	private void show(String line) {
		Log.d("MainActivity", line);
		status.append(line + "\n");
	}

	@Override
	public void onBillingReady() {
		show("Billing ready");
	}

	@Override
	public void onPurchasesQueried(int resultCode, List<f> purchases) {
		// purchases must not be null, because its size is read; the result code is not shown.
		show("Subscriptions: " + purchases.size());
	}

	@Override
	public void onPurchaseUrlReady(String url) {
		show("Purchase url: " + url);
	}

	@Override
	public void onPurchasesUpdated(int resultCode, List<f> purchases) {
		// The list is not read, so the null list that the billing client sends with code 1 is
		// accepted.
		show("Purchase result: " + resultCode);
	}

	@Override
	public void onPurchaseRequestFailed(String errorDesc) {
		show("Purchase request failed: " + errorDesc);
	}
}
