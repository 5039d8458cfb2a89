/*
 * Wraps a platform InputConfiguration so that callers can hand it around as a plain Object. The
 * factory wraps a non-null Object, and read gives the same object back. Equality and hash code
 * delegate to the wrapped configuration.
 */
package o;

import android.hardware.camera2.params.InputConfiguration;

/**
 * Wraps a platform InputConfiguration (the input stream of a reprocessing capture session).
 */
public final class MenuHostHelperExternalSyntheticLambda1 {
    private final InputConfiguration configuration;

    private MenuHostHelperExternalSyntheticLambda1(InputConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Null gives null. */
    public static MenuHostHelperExternalSyntheticLambda1 MediaBrowserCompatCustomActionResultReceiver(Object configuration) {
        // A non-null argument that is not an InputConfiguration makes the cast throw
        // ClassCastException.
        return configuration == null ? null : new MenuHostHelperExternalSyntheticLambda1((InputConfiguration) configuration);
    }

    /** The platform InputConfiguration. */
    public Object read() {
        return configuration;
    }

    @Override
    public boolean equals(Object other) {
        // The factory never wraps null, so configuration is always set here.
        return other instanceof MenuHostHelperExternalSyntheticLambda1
                && configuration.equals(((MenuHostHelperExternalSyntheticLambda1) other).configuration);
    }

    @Override
    public int hashCode() {
        return configuration.hashCode();
    }
}
