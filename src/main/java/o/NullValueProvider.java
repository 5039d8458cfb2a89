/*
 * Represents the outcome of a check as a success flag, a level, an optional message and an
 * optional cause. Static factories build these results and fill in fixed values for the common
 * cases. Failure results can write themselves to the debug log, while successful ones never log. A
 * shared success instance with level 3 is kept for callers of the deprecated accessor.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

class NullValueProvider {
    private static final NullValueProvider DEFAULT_INSTANCE = new NullValueProvider(true, 3, 1, null, null);
    final boolean success;
    final int level;
    @Nullable
    final String message;
    @Nullable
    final Throwable cause;

    /**
     * Returns without logging when the result is a success or debug logging is off for the tag.
     * Otherwise it logs the message, and adds the cause's stack trace when a cause is present.
     */
    final void log() {
        if (this.success || !Log.isLoggable("GoogleCertificatesRslt", 3)) {
            return;
        }
        if (this.cause != null) {
            Log.d("GoogleCertificatesRslt", this.getMessage(), this.cause);
        } else {
            Log.d("GoogleCertificatesRslt", this.getMessage());
        }
    }

    @Nullable
    String getMessage() {
        return this.message;
    }

    static NullValueProvider failure(int level, int detailErrorCode, String message, @Nullable Throwable throwable) {
        return new NullValueProvider(false, level, detailErrorCode, message, throwable);
    }

    static NullValueProvider success(int level) {
        return new NullValueProvider(true, level, 1, null, null);
    }

    /**
     * These shorthand failures use level 1 and detail code 5, the same values the marker
     * constructor forces.
     */
    static NullValueProvider failure(String message, Throwable throwable) {
        return new NullValueProvider(false, 1, 5, message, throwable);
    }

    static NullValueProvider failure(String message) {
        return new NullValueProvider(false, 1, 5, message, null);
    }

    @Deprecated
    static NullValueProvider defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Ignores its arguments and always builds a generic failure.
    NullValueProvider(boolean success, int level, int detailErrorCode, String message, Throwable throwable, ProviderMarker marker) {
        this(false, 1, 5, null, null);
    }

    private NullValueProvider(boolean success, int level, int detailErrorCode, @Nullable String message, @Nullable Throwable cause) {
        this.success = success;
        this.level = level;
        this.message = message;
        this.cause = cause;
    }
}
