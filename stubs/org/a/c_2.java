package org.a;

import android.util.Log;

/**
 * Stand-in for the bundled logger: writes each line through android.util.Log under its name.
 */
public class c_2 {

	private final String name;

	c_2(String name) {
		this.name = name;
	}

	public void info(String message) {
		Log.i(name, message);
	}
}
