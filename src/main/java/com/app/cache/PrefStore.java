package com.app.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The cache's preferences: the config values, and the stacks of recent times.
 */
class PrefStore {
	static SharedPreferences getConfigPreferences(Context context) {
		return context.getSharedPreferences("cache_config", Context.MODE_PRIVATE);
	}

	static SharedPreferences getStackPreferences(Context context) {
		return context.getSharedPreferences("cache_stack", Context.MODE_PRIVATE);
	}
}
