package org.a;

/**
 * Stand-in for the bundled logger factory: hands out loggers that write through android.util.Log.
 */
public final class d_2 {

	private d_2() {
	}

	public static c_2 a(String name) {
		return new c_2(name);
	}
}
