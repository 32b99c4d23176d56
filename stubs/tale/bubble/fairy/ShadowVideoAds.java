// Stand-in for the game's native code (not rebuilt): a Robolectric shadow that logs the call.
package tale.bubble.fairy;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VideoAds.class)
public class ShadowVideoAds {

	@Implementation
	protected static void callBackVideoFinished(String provider, boolean skiped) {
		Log.i("VideoAds", "callBackVideoFinished " + provider + " " + skiped);
	}
}
