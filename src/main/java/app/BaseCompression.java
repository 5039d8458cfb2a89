/*
 * Holds a compression's short name and turns compressed bytes back into plain ones: a subclass
 * supplies the stream wrappers, and decompress feeds the array through wrapInput, copying it out
 * in 4096-byte reads until read returns -1.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A compression under its short name: subclasses wrap the streams, this class runs the bytes through them.
 */
public abstract class BaseCompression {
    private final String name;

    protected BaseCompression(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    protected abstract OutputStream wrapOutput(OutputStream outputStream);

    protected abstract InputStream wrapInput(InputStream inputStream);

    /**
     * Reads the bytes back through wrapInput; an IOException leaves undeclared.
     */
    protected byte[] decompress(byte[] bArr) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = null;
        try {
            in = wrapInput(new ByteArrayInputStream(bArr));
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw BaseCompression.<RuntimeException>rethrow(e);
        } finally {
            // Runs on success and on failure alike, so the wrapped input and the output are closed
            // either way.
            Streams.closeAll(new java.io.Closeable[]{in, out});
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
