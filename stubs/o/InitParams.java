// Stand-in for the initialization parameters of Play services' measurement client (carried under the
// name o.InitParams): it carries what o.MeasurementClientInitTask puts into it.
package o;

import android.os.Bundle;

public final class InitParams {
    public final long clientVersion;
    public final int moduleVersion;
    public final boolean moduleOutdated;
    public final String origin;
    public final String name;
    public final String value;
    public final Bundle extras;
    public final ContextInfo contextInfo;

    public InitParams(long clientVersion, int moduleVersion, boolean moduleOutdated, String origin, String name,
                      String value, Bundle extras, ContextInfo contextInfo) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.moduleOutdated = moduleOutdated;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.extras = extras;
        this.contextInfo = contextInfo;
    }
}
