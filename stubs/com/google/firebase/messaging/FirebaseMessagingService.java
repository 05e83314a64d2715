package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's messaging service; the FCM host calls a(d_2) and b(String).
 */
public class FirebaseMessagingService extends Service {

	public void a(d_2 message) {
	}

	public void b(String token) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
