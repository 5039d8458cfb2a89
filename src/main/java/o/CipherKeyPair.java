/*
 * Holds the public and private key given at construction and returns them as Object. apply casts
 * its input to KeySpecInput, hands it to the inherited create and casts the result to Key.
 */
package o;

import java.security.Key;

public final class CipherKeyPair extends KeyPairFactory implements setPaddingEdge {

    private final Key privateKey;
    private final Key publicKey;

    public CipherKeyPair(Key publicKey, Key privateKey){
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    @Override
    public Object getPrivate() {
        return privateKey;
    }

    @Override
    public Object getPublic() {
        return publicKey;
    }

    @Override
    public Object apply(Object o) {
        return (Key) create((KeySpecInput)o);
    }
}
