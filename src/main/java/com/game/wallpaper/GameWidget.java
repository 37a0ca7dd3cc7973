/*
 * App widget provider that binds each widget instance on update to a layout whose launcher view
 * opens this app's launch activity.
 */
package com.game.wallpaper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class GameWidget extends AppWidgetProvider {
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		
		for (int i = 0; i < appWidgetIds.length; i++) {
			String packageName = context.getPackageName();
			
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			// SINGLE_TOP with CLEAR_TOP brings a running instance of the launch activity to the
			// top instead of stacking a new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Every widget uses request code 0 and the same intent, so they resolve to one pending
			// intent, which FLAG_UPDATE_CURRENT refreshes in place.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 
					0, intent, 
					PendingIntent.FLAG_UPDATE_CURRENT);
			
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
					R.layout.widgetlayout);
			remoteViews.setOnClickPendingIntent(R.id.launcher, pendingIntent);
			
			appWidgetManager.updateAppWidget(appWidgetIds[i], remoteViews);
			
		}
	}
}
