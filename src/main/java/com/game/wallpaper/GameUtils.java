/*
 * Static helpers for ads, store links and a daily promotional notification, each steered by a
 * string read through Prefs right after Prefs.resume. showInterstitial loads an interstitial when
 * the "iad" value enables it and attaches the cached location when there is one. openMarket and
 * rateApp open store pages and route them to the store app's launch component when that app is
 * installed; openMarket falls back to a web page on failure. showDailyNotification posts at most
 * one notification a day from the "pad" value and records the time in default shared preferences.
 * lastLocation is shared static state, filled by the first lookup that finds a fix.
 */
package com.game.wallpaper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.app.cache.Prefs;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.Random;

public class GameUtils {

    /**
     * Package of the store app. When it is installed, store intents are given its launch
     * activity's component, so they go straight to that app.
     */
    public static String marketPackage = "com.android.vending";
    public static String adUnitId      = "YOUR_ADMOB_PUBLISHER_ID";

    /**
     * Default shared preferences, reassigned on each showDailyNotification call and used there
     * only for the last-shown timestamp.
     */
    private static SharedPreferences prefs;

    /**
     * Platform drawables; showDailyNotification picks one at random as the notification icon.
     */
    public static final int[] iconIds = {
        android.R.drawable.star_on,
        android.R.drawable.ic_input_add,
        android.R.drawable.btn_star_big_on,
        android.R.drawable.btn_star,
        android.R.drawable.star_big_on
    };

    private static Random random = new Random();

    public static void showInterstitial(Activity activity) {

        Prefs.resume(activity);
        String interstitial = Prefs.getPreference(activity, "iad");

        // Only the exact strings on, 1 or true enable the ad. The empty string returned for a
        // missing key, and any other value, shows nothing.
        if ("on".equals(interstitial) || "1".equals(interstitial) ||
            "true".equals(interstitial)) {
            InterstitialAd interstitialAd =
                new InterstitialAd(activity, adUnitId);
            interstitialAd.setAdListener(new InterstitialListener(interstitialAd));

            AdRequest adRequest = new AdRequest();
            // The location is optional. Without a cached fix or a granted permission, the request
            // is sent without one.
            Location lastLocation = getLastLocation(activity);
            if (lastLocation != null) {
                adRequest.setLocation(lastLocation);
            }
            interstitialAd.loadAd(adRequest);
        }
    }

    public static void openMarket(Context context) {

        Prefs.resume(context);
        // "mad" holds a store URI override. When it is empty, the default publisher search URI is
        // opened instead.
        String marketUrl = Prefs.getPreference(context, "mad");

        try {
            if (TextUtils.isEmpty(marketUrl)) {
                Intent market_intent = new Intent(Intent.ACTION_VIEW,
                                                  Uri.parse("market://search?q=pub:acmestudios"));
                if (isAppInstalled(context, marketPackage)) {
                    market_intent.setComponent(context.getPackageManager().getLaunchIntentForPackage(marketPackage).getComponent());
                }
                market_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(market_intent);
            } else {
                Intent market_intent = new Intent(Intent.ACTION_VIEW,
                                                  Uri.parse(marketUrl));
                if (isAppInstalled(context, marketPackage)) {
                    market_intent.setComponent(context.getPackageManager().getLaunchIntentForPackage(marketPackage).getComponent());
                }
                market_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(market_intent);
            }
        } catch (Exception anfe) {
            // Any failure in the try block lands here, for example startActivity throwing because
            // nothing handles market: URIs. The page then opens as a web URL instead.
            String webUrl = "https://play.google.com/store/apps/developer?id=acmestudios";
            if (marketUrl.startsWith("market://details?id=")) {
                String pkgName = marketUrl.substring("market://details?id=".length());
                webUrl = "https://play.google.com/store/apps/details?id=" + pkgName;
            } else if (marketUrl.startsWith("market://search?q=pub:")) {
                String pubName = marketUrl.substring("market://search?q=pub:".length());
                webUrl = "https://play.google.com/store/apps/developer?id=" + pubName;
            }
            final Intent web_intent = new Intent(Intent.ACTION_VIEW,
                                                 Uri.parse(webUrl));
            web_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web_intent);
        }
    }

    /**
     * Installed means PackageManager returned package info. NameNotFoundException marks an absent
     * package and is swallowed, so the result is false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {

        PackageInfo pinfo = null;

        try {
            pinfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return pinfo != null;
    }

    /**
     * Shared across all callers. Once it is non-null, getLastLocation returns it without querying
     * the system again, so it is never refreshed there.
     */
    public static Location lastLocation = null;

    /**
     * Returns null when the context is null, when neither permission is granted or when no
     * provider has a fix. A null result leaves the cache empty, so the next call tries again.
     */
    public static Location getLastLocation(final Context context) {

        if (lastLocation != null) {
            return lastLocation;
        }

        if (context != null) {
            LocationManager locMgr = (LocationManager)
                    context.getSystemService(Context.LOCATION_SERVICE);

            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();

            // GPS is tried first under fine permission, then the network provider under coarse
            // permission.
            if (pm.checkPermission(
                    android.Manifest.permission.ACCESS_FINE_LOCATION, packageName) == PackageManager.PERMISSION_GRANTED) {
                lastLocation =
                        locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            // The network provider is asked only when GPS was not permitted or had no last known
            // fix.
            if (lastLocation == null) {
                if (pm.checkPermission(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION, packageName) == PackageManager.PERMISSION_GRANTED) {
                    lastLocation =
                            locMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
        }

        return lastLocation;
    }

    /**
     * Is Connected
     *
     * @return true if connected to Network
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true as soon as any network reports CONNECTED. A null array or no connected
        // entry gives false.
        NetworkInfo[] netInfos = connectivityManager.getAllNetworkInfo();
        if (null != netInfos) {
            for (NetworkInfo netInfo : netInfos) {
                if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void showDailyNotification(Context context) {
        try {
            // The offline check comes before any preference read, so the daily timestamp is left
            // untouched while offline.
            if (!isNetworkConnected(context)) {
                return;
            }

            prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

            Prefs.resume(context);
            // "pad" holds a URL, then '?', then a game title. An empty value turns the
            // notification off.
            String pushDropAd = Prefs.getPreference(context, "pad");

            if (TextUtils.isEmpty(pushDropAd)) {
                return;
            }
            // A leading '!' turns the notification off while keeping the stored value.
            if (pushDropAd.startsWith("!")) {
                return;
            }

            // At most one notification per 24 hours. The default of -1 lets the first check pass.
            long executetime = prefs.getLong("executetime", -1);
            // Example: shown 23 hours ago, the difference is below DAY_IN_MILLIS, so the method
            // returns. Shown 25 hours ago, it passes.
            if (System.currentTimeMillis() - executetime < DateUtils.DAY_IN_MILLIS) {
                return;
            }

            int lastQuestionIndex = pushDropAd.lastIndexOf('?');
            String adTitle = pushDropAd.substring(lastQuestionIndex + 1);
            String adUrl = pushDropAd.substring(0, lastQuestionIndex);

            // A store details link for an app that is already installed is skipped. No timestamp
            // is written, so the check runs again on the next call.
            if (adUrl.startsWith("market://details?id=")) {
                String pkgName = adUrl.substring("market://details?id=".length());
                if (isAppInstalled(context, pkgName)) {
                    return;
                }
            }

            NotificationManager notiMgr = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            // With the example title this reads "Chess Classic Free! -Tap to View".
            String notiTitle = adTitle + " Classic Free! -Tap to View";

            Notification noti = new Notification();
            noti.icon = iconIds[random.nextInt(iconIds.length)];
            noti.tickerText = "Free Game of the Day";
            noti.when = System.currentTimeMillis();
            noti.defaults = Notification.DEFAULT_SOUND;
            // Auto-cancel removes the notification when it is tapped; the lights flag asks for the
            // LED.
            noti.flags |= Notification.FLAG_AUTO_CANCEL;
            noti.flags |= Notification.FLAG_SHOW_LIGHTS;

            Intent activityIntent = new Intent(Intent.ACTION_VIEW,
                                               Uri.parse(adUrl));

            // Routed to the store app's launch component the same way openMarket does.
            if (isAppInstalled(context, marketPackage)) {
                activityIntent.setComponent(context.getPackageManager().getLaunchIntentForPackage(marketPackage).getComponent());
            }

            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // FLAG_CANCEL_CURRENT cancels any existing matching pending intent before this one is
            // created, so the tap opens the current URL.
            PendingIntent contentIntent = PendingIntent.getActivity(context,
                                                                    100, activityIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            noti.contentIntent = contentIntent;

            noti.setLatestEventInfo(context, "Free Game of the Day",
                                    notiTitle, contentIntent);

            // Id 618 is fixed, so a new notification replaces one still showing instead of
            // stacking.
            notiMgr.notify(618, noti);

            // The timestamp is written only after notify succeeds. Any early return or exception
            // lets a later call try again.
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong("executetime", System.currentTimeMillis());
            edit.commit();
        } catch (Exception e) {
            // NO-OP
        }
    }

    public static void rateApp(Context context) {

        try {
            // Opens this app's own store details page. Failures are swallowed, so nothing happens
            // when no store handler exists.
            final Intent rate_intent = new Intent(Intent.ACTION_VIEW,
                                                  Uri.parse("market://details?id=" + context.getPackageName()));

            if (isAppInstalled(context, marketPackage)) {
                rate_intent.setComponent(context.getPackageManager().getLaunchIntentForPackage(marketPackage).getComponent());
            }

            rate_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(rate_intent);
        } catch (Exception e) {
            // NO-OP
        }
    }
}
