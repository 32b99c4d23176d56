// Stand-in for the maker's cross-promotion library, which can't be had: it logs that a full-screen ad opened.
package com.ilyon.crosspromotion;

import android.util.Log;

public class CrossPromotion {

	public static void nativeOpened() {
		Log.i("CrossPromotion", "full-screen ad opened");
	}
}
