/*
 * Holds process-wide mutable static state that message building reads. This includes the app
 * context, the optional App extra entry, user and session identifiers, and banner and branding
 * revisions. Unset fields stay null or 0.
 */
package com.pridalor.nm.helper;

import android.content.Context;

import com.pridalor.nm.BuildConfig;

public class Globals {
	// The app's context, set by the app; Lib reads resources through it.
	public static Context context;

	/**
	 * Taken from the build configuration when the class loads.
	 */
	public static String appVersion = BuildConfig.VERSION_NAME;
	// String resource id of the App extra entry's key; null until the app sets it.
	public static Integer extraKey;
	public static String extraValue;

	public static String userId;
	public static String userSignature;
	public static String sessionId;
	public static String deviceId;

	// Revision numbers of the banner and branding the app holds.
	public static int bannerId;
	public static int brandingId;
}
