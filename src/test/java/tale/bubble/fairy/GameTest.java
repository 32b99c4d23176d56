/*
 * Robolectric tests that start the activity, drive video ads and notifications, and check the
 * results through shadow logs, scheduled alarms and posted notifications. Each start call builds a
 * new activity that replaces BubbleShooterOriginal._activity. A package installed by one call
 * stays installed for later calls in the same test, so call order matters, and log text builds up
 * across calls within a test.
 */
package tale.bubble.fairy;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.supersonic.mediationsdk.sdk.SupersonicFactory;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * When playServices is true, a package record named com.google.android.gms is installed, which
	 * is all that isGooglePlayServicesAvailable looks for.
	 */
	private static BubbleShooterOriginal start(boolean playServices) {
		if (playServices) {
			PackageInfo gms = new PackageInfo();
			gms.packageName = "com.google.android.gms";
			shadowOf(getApplication().getPackageManager()).installPackage(gms);
		}
		// A fixed ANDROID_ID makes the user id in the expected init log predictable.
		Settings.Secure.putString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
		return Robolectric.buildActivity(BubbleShooterOriginal.class).setup().get();
	}

	/**
	 * Each message is followed by ';', so two entries give "a;b;" and no entries give an empty
	 * string.
	 */
	private static String log(String tag) {
		String all = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			all += item.msg + ";";
		}
		return all;
	}

	private static List<ScheduledAlarm> alarms() {
		return shadowOf(getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms();
	}

	private static List<Notification> shown() {
		return shadowOf(getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
	}

	@Test
	public void startInitialisesRewardedVideo() {
		BubbleShooterOriginal activity = start(true);
		assertSame(activity, BubbleShooterOriginal._activity);
		assertNotNull(activity._FireBaseAnalytics);
		assertEquals("initRewardedVideo YOUR_SUPERSONIC_APP_KEY device-7;", log("Supersonic"));
	}

	@Test
	public void canShowReportsTheAgent() {
		// The first activity's agent is replaced by a factory instance on which initRewardedVideo
		// was never called, so canShow is expected false. The next start builds a fresh activity,
		// and canShow turns true.
		start(true).mMediationAgent = SupersonicFactory.getInstance();
		assertFalse(VideoAds.canShow());
		start(true);
		assertTrue(VideoAds.canShow());
	}

	@Test
	public void showRewardsEachPlacement() {
		start(true);
		VideoAds.Show("win");
		VideoAds.Show("lives");
		assertEquals("full-screen ad opened;full-screen ad opened;", log("CrossPromotion"));
		// Each Show call is expected to open one full-screen ad and report its placement as not
		// skipped.
		assertEquals("callBackVideoFinished win false;callBackVideoFinished lives false;", log("VideoAds"));
	}

	@Test
	public void videoEventsReachFirebaseOnlyWithPlayServices() {
		start(false);
		VideoAds.Show("win");
		assertEquals("", log("FirebaseAnalytics"));
		// This second start installs the package, so only the events from the second Show are
		// logged.
		start(true);
		VideoAds.Show("win");
		assertEquals("video_watched;video_watched_ended;", log("FirebaseAnalytics"));
	}

	@Test
	public void callBackVideoFinishedReachesNativeCode() {
		start(true);
		new VideoAds().CallBackVideoFinished("video", true);
		assertEquals("callBackVideoFinished video true;", log("VideoAds"));
	}

	@Test
	public void scheduledNotificationShowsOpensGameAndClears() throws Exception {
		start(true);
		long now = System.currentTimeMillis();
		Notifications.ScheduleNotification(2, "Old", "Replaced");
		// This call uses the same day count as the call above. The expected alarm count of 2 shows
		// it replaces the earlier two-day alarm, and the posted title later confirms Bubbles
		// rather than Old.
		Notifications.ScheduleNotification(2, "Bubbles", "Come back");
		Notifications.ScheduleNotification(0, "Fairy", "Play now");
		assertEquals(2, alarms().size());
		ScheduledAlarm twoDays = alarms().get(1);
		// Subtracting two days of 86,400,000 ms each leaves the scheduling time, which must fall
		// between the clock readings taken before and after the calls.
		long delay = twoDays.getTriggerAtMs() - 2 * 86400000L;
		assertTrue(now <= delay && delay <= System.currentTimeMillis());
		assertEquals(AlarmManager.RTC_WAKEUP, twoDays.getType());
		twoDays.operation.send();
		// send only queues the broadcast; idling the main looper lets the receiver run and post
		// the notification.
		shadowOf(Looper.getMainLooper()).idle();
		Notification notification = shown().get(0);
		assertEquals("Bubbles", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
		notification.contentIntent.send();
		Intent opened = shadowOf(getApplication()).getNextStartedActivity();
		assertTrue(opened.getBooleanExtra("fromNotification", false));
		// Clearing removes posted notifications but leaves both alarms scheduled.
		Notifications.ClearAllNotifications();
		assertEquals(0, shown().size());
		assertEquals(2, alarms().size());
	}

	@Test
	public void withoutPlayServicesNothingIsScheduledOrCleared() {
		// A notification posted directly with id 5 must survive ClearAllNotifications when Play
		// services are missing, and scheduling must add no alarm.
		start(false).getSystemService(NotificationManager.class).notify(5, new Notification());
		Notifications.ScheduleNotification(1, "Fairy", "Play now");
		Notifications.ClearAllNotifications();
		assertTrue(alarms().isEmpty());
		assertEquals(1, shown().size());
	}
}
