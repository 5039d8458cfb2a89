/*
 * A component with a name that is set up with an Android Context through init.
 */
package app;

import android.content.Context;

public interface LicenseKey {
    String getName();

    void init(Context context);

    final class Holder {
    }
}
