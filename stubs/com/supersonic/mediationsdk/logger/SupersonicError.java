// Stand-in for the Supersonic mediation SDK's error type (served by no registry here).
package com.supersonic.mediationsdk.logger;

public class SupersonicError {
}
