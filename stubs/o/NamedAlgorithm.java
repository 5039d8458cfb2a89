// Stand-in for jjwt's named algorithm base (a JWA name with its standard JCA name), under the name
// the app carried it as.
package o;

import java.security.Key;

public abstract class NamedAlgorithm {
    private final String name;
    private final String standardName;

    protected NamedAlgorithm(String name, String standardName) {
        this.name = name;
        this.standardName = standardName;
    }

    public final String getName() {
        return name;
    }

    public final String getStandardName() {
        return standardName;
    }

    public abstract boolean isValidKey(Key key);

    @Override
    public String toString() {
        return name;
    }
}
