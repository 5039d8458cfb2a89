/*
 * Parcelable request to a service carrying the protocol version, service id, client version,
 * calling package, account, scopes, extras, feature lists and attribution fields. The constructor
 * puts shared empty arrays and a new Bundle in place of null inputs, so those fields are non-null
 * right after construction. Serialisation is delegated to ServiceRequestCreator.
 */
package app;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    /**
     * Shared zero-length arrays used in place of null scope and feature arguments.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];
    static final ApiFeature[] EMPTY_FEATURES = new ApiFeature[0];
    final int clientVersion;
    final int requestType;
    final int version;
    Account account;
    boolean attributionEnabled;
    Scope[] scopes;
    final boolean connectionInfoRequested;
    ApiFeature[] defaultFeatures;
    ApiFeature[] apiFeatures;
    IBinder accountBinder;
    Bundle extras;
    private final String attributionTag;
    String callingPackage;
    final int serviceId;

    ServiceRequest(int i, int i2, int i3, String str, IBinder iBinder, Scope[] scopeArr, Bundle bundle, Account account, ApiFeature[] apiFeatureArr, ApiFeature[] apiFeatureArr2, boolean z, int i4, boolean z2, String str2) {
        scopeArr = scopeArr == null ? EMPTY_SCOPES : scopeArr;
        if (bundle == null) {
            bundle = new Bundle();
        }
        apiFeatureArr = apiFeatureArr == null ? EMPTY_FEATURES : apiFeatureArr;
        if (apiFeatureArr2 == null) {
            apiFeatureArr2 = EMPTY_FEATURES;
        }
        this.version = i;
        this.serviceId = i2;
        this.clientVersion = i3;
        // An equal package name is replaced by the literal itself; any other value, including
        // null, is kept as given.
        if ("com.google.android.gms".equals(str)) {
            this.callingPackage = "com.google.android.gms";
        } else {
            this.callingPackage = str;
        }
        // For version 0 or 1, the account argument is ignored, accountBinder stays null, and a
        // null binder gives a null account; from version 2 on, both are stored as passed.
        if (i < 2) {
            // Older versions pass an account accessor binder instead of the account
            this.account = iBinder != null
                    ? AccountBinders.getAccountFor(AccountAccessor.Stub.asInterface(iBinder)) : null;
        } else {
            this.accountBinder = iBinder;
            this.account = account;
        }
        this.scopes = scopeArr;
        this.extras = bundle;
        this.defaultFeatures = apiFeatureArr;
        this.apiFeatures = apiFeatureArr2;
        this.connectionInfoRequested = z;
        this.requestType = i4;
        this.attributionEnabled = z2;
        this.attributionTag = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ServiceRequestCreator.writeToParcel(this, parcel, i);
    }

    public final String getAttributionTag() {
        return this.attributionTag;
    }
}
