/*
 * Robolectric tests of the downloaded config and what it drives. A local HTTP server serves a
 * temporary key=value file, and the game or Prefs.resume starts the background download. The tests
 * poll the stored preferences, then check interstitials, the daily notification, the market links
 * and the download timeout. The helpers share the file and server fields, and stopServer frees the
 * port after each test so the next test can bind it again.
 */
package com.app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.game.lwz.goldminer.GMGmaeActivity;
import com.game.wallpaper.GameUtils;
import com.google.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import config.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private Path file;
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // Stopping with a zero delay frees port 8642 at once, since the next test's serve must
            // bind it again.
            server.stop(0);
        }
    }

    /** Serves the config document on the port of the manifest's config_url. */
    private void serve(final String config) throws Exception {
        // A fresh temp file for each test. Its path is kept so a test can change what is served,
        // because the server rereads the file on each request.
        file = Files.createTempFile("config", ".txt");
        Files.writeString(file, config);
        server = ConfigServer.start(8642, file);
    }

    /** Waits for the background download to store the key. */
    private String awaitPreference(final String key) throws InterruptedException {
        // Polls every 50 ms for at most 100 rounds, about 5 s, and treats an empty value as not
        // yet stored. The loop ends early once the download writes the key.
        for (int i = 0; i < 100 && Prefs.getPreference(context, key).isEmpty(); i++) {
            Thread.sleep(50);
        }
        return Prefs.getPreference(context, key);
    }

    private void startGame() {
        // The static banner field is cleared so each start begins from the same state.
        GMGmaeActivity.adView = null;
        Robolectric.buildActivity(GMGmaeActivity.class).setup();
    }

    private void store(final String key, final String value) {
        // commit writes synchronously, so the value is in place before the next call reads it.
        PrefStore.getConfigPreferences(context).edit().putString(key, value).commit();
    }

    private Notification dailyNotification() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(618);
    }

    private String nextStarted() {
        return shadowOf(context).getNextStartedActivity().getDataString();
    }

    /** Starts the game with the served iad value, then again once that is downloaded. */
    private InterstitialAd interstitialFor(final String iad) throws Exception {
        serve("iad=" + iad + "\n");
        startGame();
        assertEquals(iad, awaitPreference("iad"));
        // Cleared between the two starts, so only an interstitial shown by the second start is
        // returned.
        InterstitialAd.shown = null;
        startGame();
        // The interstitial is received through a post to the main looper, so the looper must run
        // before shown is read.
        shadowOf(Looper.getMainLooper()).idle();
        return InterstitialAd.shown;
    }

    @Test
    public void interstitialShowsOnceTheConfigTurnsItOn() throws Exception {
        assertNotNull(interstitialFor("on"));
    }

    @Test
    public void interstitialIsNotLoadedForAnotherValue() throws Exception {
        // Only the exact value on turns the interstitial on, so yes leaves shown null.
        assertNull(interstitialFor("yes"));
    }

    @Test
    public void dailyNotificationThreeMinutesAfterStartAndOnceADay() throws Exception {
        // The link itself contains a question mark. The trailing ?Puzzle part is expected to be
        // left out of the notification's link.
        serve("pad=market://details?id=com.example.puzzle?Puzzle\n");
        startGame();
        awaitPreference("pad");
        // The notification is expected three minutes after start, so the main looper is idled for
        // that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        final Notification notification = dailyNotification();
        assertEquals("market://details?id=com.example.puzzle",
                shadowOf(notification.contentIntent).getSavedIntent().getDataString());

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // A second call on the same day, after cancelling, must post nothing; this keeps the
        // notification to one a day.
        GameUtils.showDailyNotification(context);
        assertNull(dailyNotification());
    }

    @Test
    public void noDailyNotificationWithoutOfferOrNetworkOrForAnInstalledApp() {
        // With no pad value stored, nothing is posted.
        GameUtils.showDailyNotification(context);
        assertNull(dailyNotification());
        // A leading exclamation mark also stops the notification.
        store("pad", "!market://details?id=com.example.puzzle?Puzzle");
        GameUtils.showDailyNotification(context);
        assertNull(dailyNotification());

        store("pad", "market://details?id=com.example.puzzle?Puzzle");
        final PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.puzzle";
        // Installing the linked package suppresses the offer for an app that is already there.
        shadowOf(context.getPackageManager()).installPackage(installed);
        GameUtils.showDailyNotification(context);
        assertNull(dailyNotification());

        shadowOf(context.getPackageManager()).deletePackage("com.example.puzzle");
        // With the package removed but the default network inactive, nothing is posted either.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        GameUtils.showDailyNotification(context);
        assertNull(dailyNotification());
    }

    @Test
    public void moreGamesOpensTheConfiguredPageTheSearchOrTheWeb() {
        GameUtils.openMarket(context);
        // With no mad value stored, the publisher search link opens.
        assertEquals("market://search?q=pub:acmestudios", nextStarted());
        store("mad", "market://details?id=com.example.puzzle");
        GameUtils.openMarket(context);
        assertEquals("market://details?id=com.example.puzzle", nextStarted());

        // No store can open it: the app's web page opens.
        final String web = "https://play.google.com/store/apps/details?id=com.example.puzzle";
        // checkActivities makes a start fail for any intent that nothing resolves. The market link
        // therefore fails, and only the web link, which is given a resolve entry, can open.
        shadowOf(context).checkActivities(true);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        GameUtils.openMarket(context);
        assertEquals(web, nextStarted());
    }

    @Test
    public void rateOpensThisAppsPage() {
        GameUtils.rateApp(context);
        // Rating uses the app's own package name in a market details link.
        assertEquals("market://details?id=com.game.lwz.goldminer", nextStarted());
    }

    @Test
    public void downloadsWhenDueUnparsableTimesCountingAsNone() throws Exception {
        // A one-minute timeout, so a second resume within the same test counts as too soon.
        Prefs.setTimeout(60000);
        // Stored times that are blank or not numbers count as no download, so the first resume is
        // due at once.
        PrefStore.getStackPreferences(context).edit().putString("downloads", " ,x").commit();
        serve("mad=first\n");
        Prefs.resume(context);
        assertEquals("first", awaitPreference("mad"));

        // The server now returns a different value, so any second download would change mad.
        Files.writeString(file, "mad=second\n");
        Prefs.resume(context);
        // A fixed wait, since no change is expected and there is nothing to poll for.
        Thread.sleep(300);
        assertEquals("first", Prefs.getPreference(context, "mad"));
    }
}
