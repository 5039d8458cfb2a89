/*
 * Binder interface for certificate checks and certificate lists, in which every call may throw
 * RemoteException when the binder transaction fails.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IGoogleCertificatesApi extends IInterface {

    boolean isAllowedCertificate(CertificateInfo certificateInfo, IObjectWrapper objectWrapper) throws RemoteException;

    CertificateList getAppCertificates(CallerInfo callerInfo) throws RemoteException;

    CertificateList getGoogleCertificates(CallerInfo callerInfo) throws RemoteException;

    boolean isValid() throws RemoteException;
}
