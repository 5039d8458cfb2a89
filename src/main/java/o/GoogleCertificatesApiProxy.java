package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder client for the certificates service. Each call writes its arguments in order, sends a
 * numbered transaction and reads the reply. The descriptor goes to the base class, so it must
 * match the remote side.
 */
public final class GoogleCertificatesApiProxy extends CommonBinderProxy implements GoogleCertificatesApi {
    GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean verifyCertificate(CertificateQuery query, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        CommonParcelHelper.writeParcelable(parcel, query);
        CommonParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        // Code 5 and the argument order must match the server's method. The returned parcel is the
        // reply and is the one recycled below.
        parcel = transactAndRead(5, parcel);
        boolean result = CommonParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final CertificateLookupResponse getCertificateInfo(CertificateLookupRequest request) throws RemoteException {
        Parcel parcel = obtainData();
        CommonParcelHelper.writeParcelable(parcel, request);
        parcel = transactAndRead(8, parcel);
        CertificateLookupResponse response = (CertificateLookupResponse) CommonParcelHelper.createParcelable(parcel, CertificateLookupResponse.CREATOR);
        parcel.recycle();
        return response;
    }

    @Override
    public final CertificateLookupResponse getSignedCertificates(CertificateLookupRequest request) throws RemoteException {
        Parcel parcel = obtainData();
        CommonParcelHelper.writeParcelable(parcel, request);
        parcel = transactAndRead(6, parcel);
        CertificateLookupResponse response = (CertificateLookupResponse) CommonParcelHelper.createParcelable(parcel, CertificateLookupResponse.CREATOR);
        parcel.recycle();
        return response;
    }

    @Override
    public final boolean isAllowed() throws RemoteException {
        // Code 7 sends no arguments of its own and reads back a single boolean.
        Parcel reply = transactAndRead(7, obtainData());
        boolean result = CommonParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
