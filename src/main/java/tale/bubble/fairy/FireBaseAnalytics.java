/*
 * Wraps a Firebase Analytics instance and records once, at construction, whether Play services are
 * installed; firebaseEvent forwards each event without checking that flag, so any gating on
 * isEnabled is up to the caller.
 */
package tale.bubble.fairy;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseAnalytics {

	private final FirebaseAnalytics mFirebaseAnalytics;
	private final boolean mEnabled;

	public FireBaseAnalytics(BubbleShooterOriginal activity) {
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
		mEnabled = activity.isGooglePlayServicesAvailable();
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public void firebaseEvent(String name, Bundle params) {
		mFirebaseAnalytics.logEvent(name, params);
	}
}
