/*
 * Static helpers that read string resources through Globals.context, which must be set first, and
 * the default locale's codes.
 */
package com.pridalor.nm.helper;

import java.util.Locale;

public class Lib {
	public static String getString(int resId) {
		return Globals.context.getString(resId);
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static String getCountry() {
		return Locale.getDefault().getCountry();
	}
}
