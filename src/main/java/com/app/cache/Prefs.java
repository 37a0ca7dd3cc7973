/*
 * Static facade over one shared CacheStore. initialize, pause and resume pass a Context to it, and
 * setTimeout writes the shared Timing.timeout. getPreference reads a string from the config
 * preferences and returns an empty string when the key is absent.
 */
package com.app.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	
	private static final CacheStore store = new CacheStore();
	
	public static String getPreference(Context context, String key) {
		SharedPreferences prefs = PrefStore.getConfigPreferences(context);
		return prefs.getString(key, "");
	}
	
	public static void setTimeout(long millis) {
		Timing.timeout = millis;
	}
	
	public static void initialize(Context context) {
		store.initialize(context);
	}
	
	public static void pause(Context context) {
		store.pause(context);
	}
	
	public static void resume(Context context) {
		store.resume(context);
	}
}
