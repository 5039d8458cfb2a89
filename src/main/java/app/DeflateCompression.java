/*
 * Deflate-based compression registered with the parent under the identifier "DEF". It wraps output
 * in a DeflaterOutputStream and input in an InflaterInputStream. It also overrides decompress so
 * that an IOException from the parent's path gets a second attempt through an
 * InflaterOutputStream.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.InflaterOutputStream;

public class DeflateCompression extends BaseCompression {
    public DeflateCompression() {
        super("DEF");
    }

    @Override // app.BaseCompression
    protected final OutputStream wrapOutput(OutputStream outputStream) {
        return new DeflaterOutputStream(outputStream);
    }

    @Override // app.BaseCompression
    protected final InputStream wrapInput(InputStream inputStream) {
        return new InflaterInputStream(inputStream);
    }

    @Override // app.BaseCompression
    protected final byte[] decompress(byte[] bArr) {
        try {
            return super.decompress(bArr);
        } catch (Exception e) {
            // The parent may raise an undeclared IOException; only that case gets the fallback.
            if (!(e instanceof IOException)) {
                throw e;
            }
            try {
                return inflateFallback(bArr);
            } catch (IOException unused) {
                throw sneakyThrow(e);
            }
        }
    }

    // Inflates the data through an output stream when the regular decompression fails.
    private static byte[] inflateFallback(byte[] bArr) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = null;
        InflaterOutputStream inflaterOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            inflaterOutputStream = new InflaterOutputStream(byteArrayOutputStream);
            inflaterOutputStream.write(bArr);
            // Flushing pushes the inflated output into the byte buffer before it is read, because
            // closing only happens afterwards in the finally block.
            inflaterOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            // Both streams are closed even when the write throws, and any IOException then
            // propagates to decompress.
            Streams.closeAll(new Closeable[]{byteArrayOutputStream, inflaterOutputStream});
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to a type parameter, so nothing is checked at run time and the checked
        // exception passes through unchanged. The method never returns. Its RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
