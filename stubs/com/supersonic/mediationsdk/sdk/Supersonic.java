// Stand-in for the Supersonic mediation agent (an ad service, not served here): once
// initialised a video is available, and a show plays it through the listener.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

import com.supersonic.mediationsdk.model.Placement;

public class Supersonic {

	private RewardedVideoListener mListener;
	private boolean mAvailable;

	public void setRewardedVideoListener(RewardedVideoListener listener) {
		mListener = listener;
	}

	public void initRewardedVideo(Activity activity, String appKey, String userId) {
		Log.i("Supersonic", "initRewardedVideo " + appKey + " " + userId);
		mAvailable = true;
	}

	public boolean isRewardedVideoAvailable() {
		return mAvailable;
	}

	public void showRewardedVideo(String placementName) {
		mListener.onVideoStart();
		mListener.onVideoEnd();
		mListener.onRewardedVideoAdRewarded(new Placement(placementName));
	}
}
