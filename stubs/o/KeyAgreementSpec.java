// Stand-in for jjwt's curve interface (a key-agreement curve: its bit length and the keys it fits),
// under the name the app carried it as.
package o;

import java.security.Key;

public interface KeyAgreementSpec {
    int getBitLength();

    boolean matches(Key key);
}
