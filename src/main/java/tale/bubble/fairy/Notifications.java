/*
 * Schedules one local reminder notification a set number of days ahead and clears posted
 * notifications, both only when the activity reports Google Play services available.
 * ScheduleNotification builds the Notification up front, wraps it in a broadcast Intent aimed at
 * NotificationPublisher and hands that to AlarmManager, so the alarm later delivers the prebuilt
 * notification. Tapping it relaunches BubbleShooterOriginal with a fromNotification extra. Every
 * call reads the static BubbleShooterOriginal._activity, so that must be set first.
 */
package tale.bubble.fairy;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

@SuppressLint("NewApi")
public class Notifications {

	public Notifications() {
	}

	public static void AskPermission(){}
	
	public static void ScheduleNotification(int deltaDays, String title,String msg ) {

		if (BubbleShooterOriginal._activity.isGooglePlayServicesAvailable()) {
			Notification.Builder mBuilder = new Notification.Builder(BubbleShooterOriginal._activity);
			mBuilder.setContentTitle(title);
			mBuilder.setContentText(msg);
			
			mBuilder.setLargeIcon(BitmapFactory.decodeResource(BubbleShooterOriginal._activity.getResources(), R.drawable.ic_launcher));

			mBuilder.setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true);

			// Creates an Intent for the Activity
			Intent notifyIntent = new Intent(BubbleShooterOriginal._activity, BubbleShooterOriginal.class);

			notifyIntent.putExtra("fromNotification", true);

			// Creates the PendingIntent
			TaskStackBuilder stackBuilder = TaskStackBuilder.create(BubbleShooterOriginal._activity);

			stackBuilder.addNextIntent(notifyIntent);

			// Request code 0 is shared by every scheduled notification, so FLAG_UPDATE_CURRENT
			// refreshes one content intent, and FLAG_ONE_SHOT lets it be used once.
			PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

			mBuilder.setContentIntent(resultPendingIntent);

			Notification notification = mBuilder.build();

			Intent notificationIntent = new Intent(BubbleShooterOriginal._activity, NotificationPublisher.class);
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
			// deltaDays doubles as the broadcast request code, so a second call with the same
			// deltaDays replaces the earlier pending alarm, while calls with 1 and 3 stay
			// scheduled side by side.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(BubbleShooterOriginal._activity, deltaDays, notificationIntent,
			        PendingIntent.FLAG_UPDATE_CURRENT);
			// INTERVAL_DAY is a long, so 30 days (2,592,000,000 ms) does not overflow int. A delay
			// of 0 fires almost at once.
			long futureInMillis = System.currentTimeMillis() + deltaDays * AlarmManager.INTERVAL_DAY;
			AlarmManager alarmManager = (AlarmManager) BubbleShooterOriginal._activity.getSystemService(Context.ALARM_SERVICE);
			alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
			Log.i("Zevon", "Zevon " + "ScheduleNotification");
		}
	}

	
	
	public static void ClearAllNotifications() {
		if (BubbleShooterOriginal._activity.isGooglePlayServicesAvailable()) {
			NotificationManager nM = (NotificationManager) BubbleShooterOriginal._activity.getSystemService(Context.NOTIFICATION_SERVICE);
			nM.cancelAll();
		}
	}
}
