// Stand-in for protobuf-lite's errors of malformed wire data (not served), under the name the app
// carried it as. Called members only.
package o;

import java.io.IOException;

public final class WireFormatErrors {
    private WireFormatErrors() {
    }

    /** The error of a field tag whose wire type is none that a stored value can have. */
    public static IOException invalidWireType() {
        return new IOException("field tag has an invalid wire type");
    }
}
