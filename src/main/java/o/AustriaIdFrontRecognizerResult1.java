/*
 * One method that takes and returns an X509Certificate and may throw any Throwable.
 */
package o;

import java.security.cert.X509Certificate;

public interface AustriaIdFrontRecognizerResult1 {
        X509Certificate checkCertificate(X509Certificate certificate) throws Throwable;
}
