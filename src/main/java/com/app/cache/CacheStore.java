package com.app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Downloads the config document (key=value lines) from the manifest's config_url setting on a
 * background thread, when the last download is older than Timing.timeout. The times of recent
 * downloads are kept in a RecentLongStack. Without a download the stored values stay.
 */
class CacheStore {
	private static final String DOWNLOADS = "downloads";

	private Context context;

	private String dataUrl;

	private RecentLongStack downloads;

	private boolean paused;

	void initialize(Context context) {
		this.context = context.getApplicationContext();
		downloads = RecentLongStack.load(this.context, DOWNLOADS);
		try {
			dataUrl = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("config_url");
		} catch (Exception e) {
			dataUrl = null;
		}
	}

	/**
	 * Holds new downloads back until the next resume.
	 */
	void pause(Context context) {
		paused = true;
	}

	void resume(Context context) {
		initialize(context);
		paused = false;
		if (dataUrl != null && System.currentTimeMillis() - downloads.pop() >= Timing.timeout) {
			new Thread(new AsyncWriter(this, this.context, dataUrl)).start();
		}
	}

	static void download(CacheStore cache, Context context, String dataUrl) {
		if (cache.paused) {
			return;
		}
		try {
			Properties values = new Properties();
			InputStream in = new URL(dataUrl).openStream();
			try {
				values.load(in);
			} finally {
				in.close();
			}
			RecentLongStack downloads = RecentLongStack.load(context, DOWNLOADS);
			downloads.push(System.currentTimeMillis());
			downloads.save();
			SharedPreferences.Editor edit = PrefStore.getConfigPreferences(context).edit();
			for (String key : values.stringPropertyNames()) {
				edit.putString(key, values.getProperty(key));
			}
			edit.commit();
		} catch (IOException e) {
			// No download: the stored values stay.
		}
	}
}
