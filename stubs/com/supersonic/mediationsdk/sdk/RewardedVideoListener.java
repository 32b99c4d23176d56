// Stand-in for the Supersonic mediation SDK's rewarded video callbacks (served by no registry here).
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

public interface RewardedVideoListener {
	void onRewardedVideoInitSuccess();
	void onRewardedVideoInitFail(SupersonicError error);
	void onRewardedVideoAdOpened();
	void onRewardedVideoAdRewarded(Placement placement);
	void onRewardedVideoShowFail(SupersonicError error);
	void onRewardedVideoAdClosed();
	void onVideoStart();
	void onVideoEnd();
	void onVideoAvailabilityChanged(boolean available);
}
