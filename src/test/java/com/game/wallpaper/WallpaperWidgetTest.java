/*
 * Robolectric tests of the live wallpaper and the home screen widget, run with native graphics so
 * bitmaps hold real pixels. The wallpaper test hands a WallpaperEngine a proxy holder that draws
 * onto a 60 by 40 bitmap, then checks corner pixels around each frame. The widget test clicks the
 * launcher view and checks which activity was started.
 */
package com.game.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.game.lwz.goldminer.GMGmaeActivity;
import com.game.lwz.goldminer.R$id;
import com.game.lwz.goldminer.R$layout;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperWidgetTest {

    @Test
    public void wallpaperDrawsBgtStretchedEvery40msWhileVisible() {
        final GameLiveWallpaper service = Robolectric.buildService(GameLiveWallpaper.class).create().get();
        assertTrue(service.onCreateEngine() instanceof WallpaperEngine);
        final Bitmap surface = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(surface);
        // A dynamic proxy implements SurfaceHolder. lockCanvas returns the bitmap's canvas, and
        // every other method returns null or does nothing, so what was drawn stays on the bitmap.
        final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
        // Overriding getSurfaceHolder makes the engine draw through the proxy instead of a real
        // surface.
        final WallpaperEngine engine = new WallpaperEngine(service) {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }
        };
        // The colour the test expects at the bitmap's corners once bgt is drawn.
        final int bgt = Color.rgb(200, 160, 64);

        engine.onCreate(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 60, 40);
        // Becoming visible draws a frame at once. The far corner 59,39 shows bgt before any looper
        // time passes, which shows the picture is stretched to the full size.
        engine.onVisibilityChanged(true);
        assertEquals(bgt, surface.getPixel(59, 39));

        // Painted blue so that a bgt pixel after 40 ms can only come from the next scheduled
        // frame.
        surface.eraseColor(Color.BLUE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertEquals(bgt, surface.getPixel(0, 0));

        engine.onVisibilityChanged(false);
        surface.eraseColor(Color.BLUE);
        // Once hidden, 200 ms, room for five 40 ms frames, pass without drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Color.BLUE, surface.getPixel(0, 0));
    }

    @Test
    public void widgetLauncherStartsTheGame() {
        final Application context = RuntimeEnvironment.getApplication();
        final AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        // createWidget inflates the layout and runs the widget's update, which sets up the click
        // on the launcher view.
        final int id = shadowOf(widgets).createWidget(GameWidget.class, R$layout.widgetlayout);

        shadowOf(widgets).getViewFor(id).findViewById(R$id.launcher).performClick();
        assertEquals(GMGmaeActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}
