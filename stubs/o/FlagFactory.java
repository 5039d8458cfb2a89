// Stand-in for Google Play services' Phenotype flag factory (carried under this name): it makes the
// flags of one package's flag URI. The calls that set up the factory (load, configure, prepare,
// forDefaults, getFlags, getBooleanFlags) hand back the factory itself: there is nothing to set up here.
package o;

import android.net.Uri;

public final class FlagFactory {
    final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public FlagFactory load() {
        return this;
    }

    public FlagFactory configure() {
        return this;
    }

    public FlagFactory prepare() {
        return this;
    }

    public FlagFactory forDefaults() {
        return this;
    }

    public FlagFactory getFlags() {
        return this;
    }

    public FlagFactory getBooleanFlags() {
        return this;
    }

    public Flag<Long> longFlag(String name, long defaultValue) {
        return new Flag<>(name, defaultValue);
    }

    public Flag<String> stringFlag(String name, String defaultValue) {
        return new Flag<>(name, defaultValue);
    }

    public Flag<Boolean> createFlag(String name, boolean defaultValue) {
        return new Flag<>(name, defaultValue);
    }

    public Flag<Boolean> getBoolean(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    /** As {@link #prepare}: the name some callers use. */
    public FlagFactory builder() {
        return this;
    }

    /** As {@link #createFlag}: the name some callers use. */
    public Flag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }
}
