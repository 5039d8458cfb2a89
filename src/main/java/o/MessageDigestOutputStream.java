/*
 * Output stream filter that feeds written bytes into a MessageDigest while enabled and always
 * passes them on to the wrapped stream. updateDigest adds bytes to this digest and to any
 * DigestUpdater further down the chain.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class MessageDigestOutputStream extends ToggleableOutputStream implements DigestUpdater {
    private MessageDigest digest;

    public MessageDigestOutputStream(OutputStream outputStream, MessageDigest messageDigest) {
        super(outputStream);
        this.digest = messageDigest;
    }

    @Override
    public final void write(int i) throws IOException {
        if (this.enabled) {
            this.digest.update((byte) i);
        }
        this.out.write(i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Disabling only skips the digest; the bytes still reach the wrapped stream.
        if (this.enabled) {
            this.digest.update(bArr, i, i2);
        }
        this.out.write(bArr, i, i2);
    }

    @Override
    public final void updateDigest(byte[] bArr) {
        // Ignores the enabled flag, so these bytes are digested even while writes are not.
        this.digest.update(bArr);
        OutputStream outputStream = this.out;
        if (!(outputStream instanceof DigestUpdater)) {
            return;
        }
        ((DigestUpdater) outputStream).updateDigest(bArr);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[Message Digest Output Stream] ");
        sb.append(this.digest.toString());
        return sb.toString();
    }
}
