/*
 * Pairs a feature name with a version number as an unchanging value, with equality, hashing and a
 * readable text form all built from both fields.
 */
package o;

/**
 * A named feature of a service API, with its version.
 */
public final class ApiFeature {
    private final String name;
    private final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ApiFeature)) {
            return false;
        }
        ApiFeature feature = (ApiFeature) other;
        return name.equals(feature.name) && version == feature.version;
    }

    @Override
    public int hashCode() {
        // Mixes the name's hash with the version's, so features that differ only in version
        // usually hash apart; version 2 gives name hash times 31, plus 2.
        return name.hashCode() * 31 + Long.hashCode(version);
    }

    @Override
    public String toString() {
        return name + " v" + version;
    }
}
