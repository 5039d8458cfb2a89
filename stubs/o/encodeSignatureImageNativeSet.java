// Stand-in for a JWT library's SignatureException (jjwt: a signature could not be computed or
// verified), under the name the app carried it as; not served.
package o;

public class encodeSignatureImageNativeSet extends RuntimeException {
    public encodeSignatureImageNativeSet(String message) {
        super(message);
    }
}
