/*
 * Stream with no content: read returns -1 at once, so every read reports end of stream; EMPTY is
 * the only instance.
 */
package o;

import java.io.InputStream;

public final class extractOwnerNativeSet extends InputStream {

    public static final extractOwnerNativeSet EMPTY = new extractOwnerNativeSet();

    private extractOwnerNativeSet() {
    }

    @Override
    public final int read() {
        return -1;
    }
}
