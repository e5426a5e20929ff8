package com.adsmogo.util;

import android.util.Log;

/**
 * Stand-in for the AdsMogo ad service's log helper.
 */
public class L {
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
