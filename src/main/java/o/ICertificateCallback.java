/*
 * Binder callback that delivers one CertificateResult through onResult.
 */
package o;

import android.os.IInterface;

public interface ICertificateCallback extends IInterface {
    void onResult(CertificateResult certificateResult);
}
