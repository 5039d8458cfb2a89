// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
// The licence is never accepted: every key is refused.
package com.microblink;

import android.content.Context;

public final class MicroblinkSDK {
    private MicroblinkSDK() {}

    /** Refuses every key: this stand-in has no licence check to pass, so no key is valid. */
    public static void setLicenseKey(String licenseKey, Context context) {
        throw new IllegalArgumentException("Invalid licence key: this stand-in accepts no licence");
    }

    public static void setShowTrialLicenseWarning(boolean show) {}
}
