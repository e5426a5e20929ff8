package com.ixrilix.android.ads;

import android.location.LocationManager;

/**
 * Stand-in for the ixrilix ad SDK's serving side, which is not rebuilt: it keeps the settings an
 * app gives it.
 */
public class AdManager {
	static boolean animation;
	static boolean debugMode;
	static boolean logMode;
	static LocationManager locationManager;

	public static void setAnimation(boolean on) {
		animation = on;
	}

	public static void setLocationManager(LocationManager manager) {
		locationManager = manager;
	}

	public static void setDebugMode(boolean on) {
		debugMode = on;
	}

	public static void setLogMode(boolean on) {
		logMode = on;
	}
}
