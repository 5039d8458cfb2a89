/*
 * Immutable pair of an enabled flag and an optional Configuration; the one-argument constructor
 * leaves the configuration null.
 */
package o;

import android.content.res.Configuration;

public final class ConfigState {
    public final boolean enabled;
    private final Configuration configuration;

    public ConfigState(boolean enabled) {
        this.enabled = enabled;
        this.configuration = null;
    }

    public ConfigState(boolean enabled, Configuration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }
}
