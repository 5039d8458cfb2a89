package o;

import com.google.android.gms.common.api.Status;

/**
 * The callback a Play services call hands to its remote service. The service answers through one
 * of these forms (a bare status, a status with a result, or a status with a string); a subclass
 * overrides the form its call is answered with, the others are not used by that call.
 */
abstract class StatusCallback {
    public void onResult(Status status) {
    }

    public void onResult(Status status, CallResult result) {
    }

    public void onStatus(Status status, String result) {
    }
}
