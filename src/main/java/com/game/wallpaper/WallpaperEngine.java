/*
 * Live wallpaper engine that repaints from the owner's handler while visible. drawFrame paints at
 * the size onSurfaceChanged stored in GameLiveWallpaper's static fields, then reposts itself
 * through DrawRunnable while visible is set. onVisibilityChanged and onSurfaceDestroyed start or
 * stop that loop through the visible flag and removeCallbacks.
 */
package com.game.wallpaper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Draws the bgt drawable stretched to the surface size, redrawing every 40 ms while visible.
 */
public class WallpaperEngine extends WallpaperService.Engine {
	
	/**
	 * Held as one instance, so removeCallbacks cancels exactly the task that was posted.
	 */
	private final Runnable drawTask = new DrawRunnable(this);
	
	final GameLiveWallpaper owner;
	
	private boolean visible;
	
	public WallpaperEngine(GameLiveWallpaper wallpaper) {
		// The engine is an inner class of WallpaperService, so the outer wallpaper instance must
		// be given for the super call.
		wallpaper.super();
		this.owner = wallpaper;
	}

	final void drawFrame() {
		SurfaceHolder surfaceHolder = null;
		Canvas canvas = null;
		try {
			
			surfaceHolder = getSurfaceHolder();
			if (surfaceHolder != null) {
				canvas = surfaceHolder.lockCanvas(null);
				
				if (canvas != null) {	
					
					synchronized (surfaceHolder) {
						canvas.drawColor(Color.BLACK);
						canvas.save();
						
						Drawable drawable = this.owner.getResources().getDrawable(R.drawable.bgt);
						
						drawable.setBounds(0, 0, GameLiveWallpaper.surfaceWidth, GameLiveWallpaper.surfaceHeight);
						
						drawable.draw(canvas);
						canvas.restore();
						canvas.save();
					}
				
				}
			}
			
			// Removing before posting keeps at most one frame queued, even when drawFrame is also
			// run directly.
			owner.handler.removeCallbacks(drawTask);
			if (visible) {
				owner.handler.postDelayed(drawTask, 40);
			}
			
		} catch (Exception e) {
			// drawing failures are ignored; the canvas is still released below
		} finally {
			// The canvas is released in finally only when lockCanvas returned one, so a draw that
			// throws still posts the surface back.
			if (canvas != null)
				surfaceHolder.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public final void onCreate(SurfaceHolder holder) {
		
		this.setTouchEventsEnabled(false);
		
		super.onCreate(holder);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
		GameLiveWallpaper.surfaceWidth = width;
		GameLiveWallpaper.surfaceHeight = height;
		
		// Drawn after the new size is stored, so this frame already fills the new surface.
		this.drawTask.run();
		
		super.onSurfaceChanged(holder, format, width, height);
	}

	@Override
	public final void onSurfaceDestroyed(SurfaceHolder holder) {
		
		// Clearing visible stops drawFrame from rescheduling, and removeCallbacks drops any frame
		// already queued.
		this.visible = false;
		owner.handler.removeCallbacks(this.drawTask);
		
		super.onSurfaceDestroyed(holder);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		
		this.visible = visible;
		
		if (visible) {
			// visible is already true here, so this immediate draw also starts the repeating loop.
			this.drawTask.run();
		}
		else {
			owner.handler.removeCallbacks(this.drawTask);
		}
		super.onVisibilityChanged(visible);
	}
}
