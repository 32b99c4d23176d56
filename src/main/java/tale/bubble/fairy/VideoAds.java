/*
 * Bridges the Supersonic rewarded-video mediation SDK to native game code. The constructor stores
 * the SDK instance on the activity, registers itself as listener and starts initialization on the
 * UI thread, so it must run before Show or canShow. Results come back through the listener: a
 * granted reward reaches native code via callBackVideoFinished with skipped false, and video start
 * and end are logged as analytics events.
 */
package tale.bubble.fairy;

import android.provider.Settings;
import android.util.Log;

import com.ilyon.crosspromotion.CrossPromotion;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

public class VideoAds implements RewardedVideoListener {

	public VideoAds() {
		BubbleShooterOriginal._activity.mMediationAgent = SupersonicFactory.getInstance();
		BubbleShooterOriginal._activity.mMediationAgent.setRewardedVideoListener(this);
		BubbleShooterOriginal._activity.runOnUiThread(new Runnable() {
			public void run() {
				// The device ANDROID_ID serves as the per-user id passed to initRewardedVideo.
				String mUserId = Settings.Secure.getString(BubbleShooterOriginal._activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
				String mAppKey = "YOUR_SUPERSONIC_APP_KEY";
				BubbleShooterOriginal._activity.mMediationAgent.initRewardedVideo(BubbleShooterOriginal._activity, mAppKey, mUserId);
			}
		});
	}

	public static native void callBackVideoFinished(String provider, boolean skiped);

	static public void Show(String provider) {
		// Reports to CrossPromotion before requesting the video for the given placement provider.
		CrossPromotion.nativeOpened();
		BubbleShooterOriginal._activity.mMediationAgent.showRewardedVideo(provider);
	}

	static public void Hide() {}

	static public boolean canShow() {
		Log.e("can show", String.valueOf(BubbleShooterOriginal._activity.mMediationAgent.isRewardedVideoAvailable()));
		return BubbleShooterOriginal._activity.mMediationAgent.isRewardedVideoAvailable();
	}

	/**
	 * Forwards the result to the native callback on the UI thread; the parameters are captured by
	 * the anonymous Runnable, so they must stay effectively final.
	 */
	public void CallBackVideoFinished(String adType, boolean skipped) {
		BubbleShooterOriginal._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callBackVideoFinished(adType, skipped);
			}
		});
	}

	@Override
	public void onRewardedVideoInitSuccess() {
	}

	@Override
	public void onRewardedVideoInitFail(SupersonicError error) {
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoAdRewarded(Placement placement) {
		callBackVideoFinished(placement.getPlacementName(), false);
	}

	@Override
	public void onRewardedVideoShowFail(SupersonicError error) {
	}

	@Override
	public void onRewardedVideoAdClosed() {
	}

	@Override
	public void onVideoStart() {
		// Events go out only when the analytics wrapper exists and is enabled; otherwise start and
		// end go unrecorded.
		if (BubbleShooterOriginal._activity._FireBaseAnalytics != null && BubbleShooterOriginal._activity._FireBaseAnalytics.isEnabled()) {
			BubbleShooterOriginal._activity._FireBaseAnalytics.firebaseEvent("video_watched", null);
		}
	}

	@Override
	public void onVideoEnd() {
		if (BubbleShooterOriginal._activity._FireBaseAnalytics != null && BubbleShooterOriginal._activity._FireBaseAnalytics.isEnabled()) {
			BubbleShooterOriginal._activity._FireBaseAnalytics.firebaseEvent("video_watched_ended", null);
		}
	}

	@Override
	public void onVideoAvailabilityChanged(boolean available) {
	}
}
