package com.alletec.v1;

import android.content.Context;

/**
 * Keeps the app's settings in one SharedPreferences file.
 */
public final class PrefStore {

	public static final String FILE = "alletec_prefs";

	/**
	 * Saves the value under the key.
	 */
	public static void putString(Context context, String key, String value) {
		context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
