/*
 * Runnable posted to the wallpaper handler so that each scheduled tick calls drawFrame on its
 * engine.
 */
package com.game.wallpaper;

class DrawRunnable implements Runnable {
	final WallpaperEngine engine;

	DrawRunnable(WallpaperEngine wallpaperEngine) {
		this.engine = wallpaperEngine;
	}

	@Override
	public void run() {
		engine.drawFrame();
	}
}
