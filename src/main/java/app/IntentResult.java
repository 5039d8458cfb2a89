/*
 * Parcelable result holding a version code, status code and optional Intent, exposing the status
 * code as a Status object and writing its fields to a Parcel, with IntentResultCreator as the
 * reading side.
 */
package app;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import o.IntentResultCreator;

public final class IntentResult extends ParcelableBase implements StatusResult {
    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();
    final int versionCode;
    private Intent intent;
    private int statusCode;

    @Override // app.StatusResult
    public final com.google.android.gms.common.api.Status getStatus() {
        // Status code 0 maps to Status.read; any other code maps to
        // Status.RemoteActionCompatParcelizer.
        if (this.statusCode == 0) {
            return com.google.android.gms.common.api.Status.read;
        }
        return com.google.android.gms.common.api.Status.RemoteActionCompatParcelizer;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go under ids 1 to 3 between beginHeader and finishHeader, whose returned position
        // is needed to close the header.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        int version = this.versionCode;
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeInt(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public IntentResult() {
        this(2, 0, null);
    }

    public IntentResult(int versionCode, int statusCode, Intent intent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.intent = intent;
    }
}
