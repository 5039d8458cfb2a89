// Stand-in for the Play-services Phenotype reader of the flag overrides a device keeps for an app
// (not served), under the name the app carried it as (o.ContextSupplier): no flag service runs and no
// overrides are kept here, so it reads none (null) for any context.
package o;

import android.content.Context;

public final class ContextObjectFactory {
    private ContextObjectFactory() {
    }

    public static Object create(Context context) {
        return null;
    }
}
