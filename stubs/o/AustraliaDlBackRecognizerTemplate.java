// Stand-in for a JWT library's signature algorithm (jjwt's SecureDigestAlgorithm<S, V>: an id and a
// verify call over a verify request), under the name the app carried it as; not served.
package o;

public interface AustraliaDlBackRecognizerTemplate<S, V> {
    /** Verifies the signature of the request. */
    boolean write(extractFullNameNativeSet request);

    /** The algorithm's id, as in a JWT header. */
    String IconCompatParcelizer();
}
