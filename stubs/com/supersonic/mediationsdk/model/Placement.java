// Stand-in for the Supersonic mediation SDK's placement (served by no registry here).
package com.supersonic.mediationsdk.model;

public class Placement {

	private final String mPlacementName;

	public Placement(String placementName) {
		mPlacementName = placementName;
	}

	public String getPlacementName() {
		return mPlacementName;
	}
}
