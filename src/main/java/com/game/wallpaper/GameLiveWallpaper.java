package com.game.wallpaper;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;

/**
 * The live wallpaper: each engine draws the bgt picture stretched to the surface size kept here.
 */
public class GameLiveWallpaper extends WallpaperService {

	static int surfaceWidth;

	static int surfaceHeight;

	/** Runs the engines' frames on the main thread. */
	final Handler handler = new Handler();

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}
}
