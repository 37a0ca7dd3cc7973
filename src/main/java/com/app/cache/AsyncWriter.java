package com.app.cache;

import android.content.Context;

/**
 * Runnable that passes the stored cache, context and data URL to CacheStore.download when run.
 */
class AsyncWriter implements Runnable {
	final CacheStore cache;
	final Context appContext;
	final String dataUrl;

	AsyncWriter(CacheStore cacheStore, Context context, String dataUrl) {
		cache = cacheStore;
		appContext = context;
		this.dataUrl = dataUrl;
	}

	@Override
	public void run() {
		CacheStore.download(cache, appContext, dataUrl);
	}

}
