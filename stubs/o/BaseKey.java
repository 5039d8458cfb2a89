// Stand-in for jjwt's key base (the JWT library's key with a spec, data and the key octets),
// under the name the app carried it as: holds them, compares them and describes them.
package o;

import java.security.MessageDigest;

public abstract class BaseKey<T, P> {
    private final T spec;
    private final P data;
    protected final byte[] octets;
    private final String octetsName;

    protected BaseKey(T spec, P data, byte[] octets, String octetsName) {
        if (octets == null || octets.length == 0) {
            throw new IllegalArgumentException(octetsName + " cannot be null or empty.");
        }
        this.spec = spec;
        this.data = data;
        this.octets = octets;
        this.octetsName = octetsName;
    }

    public final T getSpec() {
        return spec;
    }

    public final P getData() {
        return data;
    }

    protected StringBuilder describe() {
        return new StringBuilder("spec=").append(spec).append(",data=").append(data)
                .append(',').append(octetsName).append('=').append(BytesEncoder.DEFAULT.encode(octets));
    }

    public abstract <R> R accept(KeyVisitor<R> visitor);

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseKey)) {
            return false;
        }
        BaseKey<?, ?> that = (BaseKey<?, ?>) other;
        return java.util.Objects.equals(spec, that.spec) && java.util.Objects.equals(data, that.data)
                && MessageDigest.isEqual(octets, that.octets);
    }

    @Override
    public int hashCode() {
        return HashCodes.of(spec, data, octets);
    }

    @Override
    public String toString() {
        return describe().toString();
    }
}
