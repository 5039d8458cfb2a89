/*
 * Wraps one Status so it can be written to a Parcel and read through StatusProvider. Reading is
 * left to the CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.BaseParcelable;
import common.ParcelWriter;

public final class StatusParcelable extends BaseParcelable
    implements StatusProvider
{

    /**
     * Shared instance built from Status.read.
     */
    public static final StatusParcelable EMPTY = new StatusParcelable(com.google.android.gms.common.api.Status.read);
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new StatusParcelableCreator();
    private final com.google.android.gms.common.api.Status status;

    public StatusParcelable(com.google.android.gms.common.api.Status status)
    {
        this.status = status;
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus()
    {
        return status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The position returned here is needed by finishHeader, so the two calls must bracket
        // every field written; the status goes in as field 1.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, status, i, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
