/*
 * Wraps android.util.Log behind one static switch that silences every level; a() logs at debug
 * level, and a(msg) uses the tag "MLog".
 */
package fly.fish.tools;

import android.util.Log;

public class MLog {

	/**
	 * OutFace.setDebug switches the output on and off.
	 */
	public static boolean debug = true;

	public static void i(String tag, String msg) {
		if (debug) {
			Log.i(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (debug) {
			Log.e(tag, msg);
		}
	}

	public static void a(String tag, String msg) {
		if (debug) {
			Log.d(tag, msg);
		}
	}

	public static void a(String msg) {
		a("MLog", msg);
	}
}
