// Stand-in for a JWT library's decryption key request (jjwt's DecryptionKeyRequest<K>: a key request
// that carries the key to decrypt with), under the name the app carried it as; not served.
package o;

import java.security.Key;

public interface AustraliaDlBackRecognizer<K extends Key> {
    K getKey();
}
