/*
 * Activity that on creation publishes itself in the static _activity field, builds the analytics
 * wrapper and then constructs a VideoAds object; isGooglePlayServicesAvailable reports whether the
 * Play services package is installed.
 */
package tale.bubble.fairy;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.supersonic.mediationsdk.sdk.Supersonic;

public class BubbleShooterOriginal extends Activity {

	public static BubbleShooterOriginal _activity;
	public Supersonic mMediationAgent;
	public FireBaseAnalytics _FireBaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_activity = this;
		_FireBaseAnalytics = new FireBaseAnalytics(this);
		new VideoAds();
	}

	public boolean isGooglePlayServicesAvailable() {
		try {
			// Flags 0 ask for no extra package data; a missing package throws
			// NameNotFoundException, which becomes false.
			getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
