/*
 * Builds MainActivity through Robolectric's full lifecycle before each test and checks the lines
 * in its TextView after billing calls. The billing client here owns no purchases and ends every
 * purchase flow with code 1, so each subscriptions count is 0.
 */
package com.alletec.v1;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity and runs the billing jobs through its BillingManager.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * The activity's TextView is its only content view, so it is child 0 of android.R.id.content.
	 */
	private String screen() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void startShowsBillingReadyThenSubscriptions() {
		assertEquals("Billing ready\nSubscriptions: 0\n", screen());
	}

	@Test
	public void purchaseStoresUrlAndShowsUnpaidResult() {
		// The asserted screen shows the url line, then result 1 from the flow that ends at once.
		activity.billingManager.startPurchase("sku-1", "subs", "https://example.test/post");

		assertEquals("https://example.test/post", activity.getSharedPreferences(PrefStore.FILE, Context.MODE_PRIVATE).getString("purchase_post_url", null));
		assertEquals("Billing ready\nSubscriptions: 0\nPurchase url: https://example.test/post\nPurchase result: 1\n", screen());
	}

	@Test
	public void purchaseUpdateQueriesAgainOnlyForSuccessAndOwned() {
		// Per the expected screen, codes 0 and 7 each add a new Subscriptions line before their
		// result, while 1 and 99 add only the result.
		activity.billingManager.a(0, null);
		activity.billingManager.a(7, null);
		activity.billingManager.a(1, null);
		activity.billingManager.a(99, null);

		assertEquals("Billing ready\nSubscriptions: 0\n"
				+ "Subscriptions: 0\nPurchase result: 0\n"
				+ "Subscriptions: 0\nPurchase result: 7\n"
				+ "Purchase result: 1\nPurchase result: 99\n", screen());
	}
}
