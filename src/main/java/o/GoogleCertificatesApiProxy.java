/*
 * Client-side proxy for the remote certificates API. Each method takes a data parcel from
 * obtainData, writes its arguments through ParcelUtils and sends them with its own transaction
 * code through transactAndReadReply. It then decodes the reply and recycles it. The codes are 5
 * for isAllowedCertificate, 6 for getGoogleCertificates, 7 for isValid and 8 for
 * getAppCertificates; a remote failure surfaces as RemoteException.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.BaseBinderProxy;

public final class GoogleCertificatesApiProxy extends BaseBinderProxy implements IGoogleCertificatesApi {
    GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean isAllowedCertificate(CertificateInfo query, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        // The query is written first and the wrapper second; the remote side reads them in that
        // order.
        ParcelUtils.writeParcelable(parcel, query);
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        parcel = transactAndReadReply(5, parcel);
        boolean result = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final CertificateList getAppCertificates(CallerInfo request) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, request);
        parcel = transactAndReadReply(8, parcel);
        CertificateList response = ParcelUtils.readParcelableFrom(parcel, CertificateList.CREATOR);
        parcel.recycle();
        return response;
    }

    @Override
    public final CertificateList getGoogleCertificates(CallerInfo request) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, request);
        parcel = transactAndReadReply(6, parcel);
        CertificateList response = ParcelUtils.readParcelableFrom(parcel, CertificateList.CREATOR);
        parcel.recycle();
        return response;
    }

    @Override
    public final boolean isValid() throws RemoteException {
        // isValid writes no arguments of its own into the parcel.
        Parcel reply = transactAndReadReply(7, obtainData());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
