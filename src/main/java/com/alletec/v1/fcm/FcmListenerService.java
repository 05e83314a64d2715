package com.alletec.v1.fcm;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.d_2;
import com.alletec.v1.IntentActions;
import com.alletec.v1.PrefStore;

/**
 * Saves refreshed tokens and logs incoming messages. Messages get no other handling here.
 */
public class FcmListenerService extends FirebaseMessagingService {

	private static final String TAG = "FcmListenerService";

	/**
	 * Stores the new token and broadcasts that it was updated.
	 */
	@Override
	public void b(String refreshedToken) {
		// Stored before the broadcast so receivers of TOKEN_UPDATED_ACTION can read the new token
		// from PrefStore.
		PrefStore.putString(this, "FCM_TOKEN", refreshedToken);
		Log.e("UPDATED TOKEN", refreshedToken);
		getApplicationContext().sendBroadcast(new Intent(IntentActions.TOKEN_UPDATED_ACTION));
	}

	/**
	 * Logs the sender, data payload and notification body of a received message.
	 */
	@Override
	public void a(d_2 remoteMessage) {
		Log.d(TAG, "From: " + remoteMessage.a());

		// Check if message contains a data payload.
		if (remoteMessage.b().size() > 0) {
			Log.d(TAG, "Message data payload: " + remoteMessage.b());
		}

		// Check if message contains a notification payload.
		if (remoteMessage.c() != null) {
			Log.d(TAG, "Message Notification Body: " + remoteMessage.c().a());
		}
	}
}
