// Stand-in for Google Play services' GoogleApiAvailability: reports whether Play services can be
// used. Play services are not on this device, so it answers SERVICE_MISSING and offers no
// resolution.
package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability extends o.AvailabilityChecker {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int RemoteActionCompatParcelizer(Context context) {
        return SERVICE_MISSING;
    }

    /** No store or settings screen can install Play services here, so there is no intent. */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return null;
    }
}
