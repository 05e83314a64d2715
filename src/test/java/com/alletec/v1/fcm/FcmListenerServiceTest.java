/*
 * Creates an FcmListenerService with Robolectric and calls its token and message hooks directly.
 * It then reads back what they left in the settings file, the broadcast list and the log.
 */
package com.alletec.v1.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.alletec.v1.IntentActions;
import com.alletec.v1.PrefStore;
import com.google.firebase.messaging.d_2;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs FcmListenerService's token and message jobs as the FCM host calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmListenerServiceTest {

	private final FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();

	@Test
	public void newTokenIsStoredThenBroadcast() {
		service.b("token-1");

		assertEquals("token-1", service.getSharedPreferences(PrefStore.FILE, Context.MODE_PRIVATE).getString("FCM_TOKEN", null));
		// Only the last broadcast is checked, so earlier ones from the service do not affect the
		// test.
		List<Intent> sent = shadowOf(service.getApplication()).getBroadcastIntents();
		assertEquals(IntentActions.TOKEN_UPDATED_ACTION, sent.get(sent.size() - 1).getAction());
	}

	@Test
	public void messageLogsSenderDataAndNotification() {
		service.a(new d_2("sender-1", Map.of("k", "v"), new d_2.a_2("hello")));
		// The message class turns a null data map into an empty one, and the notification may be
		// null; the expected log holds only the From line for this message, so empty data and a
		// missing notification log nothing.
		service.a(new d_2("sender-2", null, null));

		List<String> logged = ShadowLog.getLogsForTag("FcmListenerService").stream().map(item -> item.msg).collect(Collectors.toList());
		assertEquals(List.of("From: sender-1", "Message data payload: {k=v}", "Message Notification Body: hello", "From: sender-2"), logged);
	}
}
