package com.app.cache;

import android.content.Context;

/**
 * Runnable that passes the stored cache, context and key to CacheStore.access$100 when run.
 */
class AsyncWriter implements Runnable {
	final CacheStore cache;
	final Context appContext;
	final String key;

	AsyncWriter(CacheStore cacheStore, Context context, String dataUrl) {
		cache = cacheStore;
		appContext = context;
		key = dataUrl;
	}

	@Override
	public void run() {
		CacheStore.access$100(cache, appContext, key);
	}

}
