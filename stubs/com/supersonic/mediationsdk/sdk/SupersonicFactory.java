// Stand-in for the Supersonic mediation SDK's factory (an ad service, served by no registry here).
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory {

	public static Supersonic getInstance() {
		return new Supersonic();
	}
}
