/*
 * Holds a key of IvKeyType whose extra part is an initialization vector that must not be empty. It
 * adds that vector to the inherited description, equality and hash, and sends visitors to
 * visitIvKey.
 */
package o;

import java.security.MessageDigest;

public final class IvKey<P> extends BaseKey<IvKeyType, P> implements IvAware<P> {
    private final byte[] iv;

    public IvKey(IvKeyType spec, P data, byte[] iv, byte[] octets) {
        super(spec, data, octets, "tag");
        // The check runs before anything is stored, and the array is kept as passed rather than
        // copied.
        if (iv == null || iv.length == 0) {
            throw new IllegalArgumentException("Initialization vector cannot be null or empty.");
        } else {
            this.iv = iv;
        }
    }

    @Override
    public final byte[] getIv() {
        // Returns a clone, so callers cannot change the stored vector through the result.
        return (byte[])this.iv.clone();
    }

    @Override
    protected final StringBuilder describe() {
        return super.describe().append(",iv=").append(BytesEncoder.DEFAULT.encode(this.iv));
    }

    @Override
    public final boolean equals(Object anObject) {
        if (anObject == this) {
            return true;
        } else if (!(anObject instanceof IvAware)) {
            return false;
        } else {
            IvAware that = (IvAware)anObject;
            // The inherited equality check must pass, and MessageDigest.isEqual then compares the
            // two vectors byte by byte.
            return super.equals(that) && MessageDigest.isEqual(this.iv, that.getIv());
        }
    }

    @Override
    public final int hashCode() {
        // Combines spec, data, vector and the inherited octets.
        return HashCodes.of(this.getSpec(), this.getData(), this.iv, this.octets);
    }

    @Override
    public final <T> T accept(KeyVisitor<T> visitor) {
        return visitor.visitIvKey(this);
    }
}
