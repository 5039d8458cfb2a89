/*
 * Parcelable record of a location update registration. The package-private constructor turns raw
 * binders into typed interfaces, and the two factories build version 2 records carrying either a
 * listener or a callback. writeToParcel turns the interfaces back into binders and writes each
 * value under a numbered field id between a header start and finish. CREATOR rebuilds instances on
 * the reading side.
 */
package app;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

public final class LocationUpdateData extends ParcelableBase {
    public static final Parcelable.Creator<LocationUpdateData> CREATOR = new LocationUpdateDataCreator();

    private final int version;
    private final UpdateRequest request;
    private final UpdateListener listener;
    private final PendingIntent pendingIntent;
    private final UpdateCallback callback;
    private final FusedProviderCallback fusedCallback;
    private final String tag;

    /**
     * A null binder leaves the matching field null. Otherwise the listener and callback are
     * wrapped through their stubs' asInterface.
     */
    LocationUpdateData(int i, UpdateRequest request, IBinder listenerBinder, IBinder callbackBinder, PendingIntent pendingIntent, IBinder fusedCallbackBinder, String tag) {
        this.version = i;
        this.request = request;
        this.listener = listenerBinder == null ? null : UpdateListenerStub.asInterface(listenerBinder);
        this.pendingIntent = pendingIntent;
        this.callback = callbackBinder == null ? null : UpdateCallbackStub.asInterface(callbackBinder);
        if (fusedCallbackBinder == null) {
            this.fusedCallback = null;
        } else {
            // a local implementation is used directly, a remote one through a proxy
            IInterface localInterface = fusedCallbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            this.fusedCallback = (localInterface instanceof FusedProviderCallback)
                    ? (FusedProviderCallback) localInterface : new FusedProviderCallbackProxy(fusedCallbackBinder);
        }
        this.tag = tag;
    }

    public static LocationUpdateData forCallback(UpdateCallback callback, FusedProviderCallback fusedCallback) {
        // Request, listener, intent and tag stay null. The casts require both callback objects to
        // also be IBinder instances, or a ClassCastException is thrown.
        return new LocationUpdateData(2, null, null, (IBinder) callback,
                null, fusedCallback == null ? null : (IBinder) fusedCallback, null);
    }

    public static LocationUpdateData forListener(UpdateListener listener, FusedProviderCallback fusedCallback) {
        // This is the listener counterpart of forCallback: only the listener and an optional fused
        // callback binder are set.
        return new LocationUpdateData(2, null, (IBinder) listener,
                null, null, fusedCallback == null ? null : (IBinder) fusedCallback, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader receives at the end, so every field
        // write must sit between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // Field ids 1 to 6 and 8 are written, and id 7 is not used.
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.request, i, false);
        // It starts null so that a missing fused callback is written as a null binder under id 6.
        IBinder iBinder = null;
        ParcelWriter.writeBinder(parcel, 3, this.listener == null ? null : this.listener.asBinder(), false);
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, i, false);
        ParcelWriter.writeBinder(parcel, 5, this.callback == null ? null : this.callback.asBinder(), false);
        if (this.fusedCallback != null) {
            iBinder = this.fusedCallback.asBinder();
        }
        ParcelWriter.writeBinder(parcel, 6, iBinder, false);
        ParcelWriter.writeString(parcel, 8, this.tag, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
