// Stand-in for jjwt's LocatorAdapter, under the name the app carried it as: locates the key for a
// token's header, the private key (getPrivate) for an encrypted token and the public key
// (getPublic) for a signed one.
package o;

public abstract class KeyPairFactory {
    public abstract Object getPrivate();

    public abstract Object getPublic();

    public final Object create(KeySpecInput header) {
        if (header == null) {
            throw new IllegalArgumentException("Header cannot be null.");
        }
        return header.isEncrypted() ? getPrivate() : getPublic();
    }
}
