package o;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    /**
     * Kept exactly as passed to the constructor.
     */
    public final int statusCode;

    public StatusException(final int statusCode) {
        this.statusCode = statusCode;
        this.status = new Status(statusCode);
    }

    /** The failed call's status, as the Play services callers pass it; statusCode is its code. */
    public final Status status;

    public StatusException(final Status status) {
        this.statusCode = status.getStatusCode();
        this.status = status;
    }
}
