/*
 * Operations on an SSLSocket: verify, configure with a peer name and an extractSurnameNativeSet
 * list, negotiate returning a String, plus isActive.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AustriaIdBackRecognizerTemplate {

        boolean verify(SSLSocket socket);

        void configure(SSLSocket socket, String peerName, List<? extends extractSurnameNativeSet> protocols);

        String negotiate(SSLSocket sslSocket);

        boolean isActive();
}
