package com.alletec.v1;

/**
 * Actions of the broadcasts that the app sends.
 */
public final class IntentActions {

	/** Sent after a new FCM token is stored. */
	public static final String TOKEN_UPDATED_ACTION = "com.alletec.v1.TOKEN_UPDATED";
}
