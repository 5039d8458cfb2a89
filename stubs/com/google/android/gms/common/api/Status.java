// Stand-in for Google Play services' Status: the outcome of a Play services call, a status code
// (0 success, see CommonStatusCodes) with an optional message, resolution intent and connection
// result. Constant names are those the project's callers use.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** Success. */
    public static final Status read = new Status(CommonStatusCodes.SUCCESS);
    /** Cancelled. */
    public static final Status RemoteActionCompatParcelizer = new Status(CommonStatusCodes.CANCELED);
    /** Timed out (a pending result forced to fail). */
    public static final Status MediaBrowserCompatCustomActionResultReceiver = new Status(CommonStatusCodes.TIMEOUT);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int code = parcel.readInt();
            String message = parcel.readString();
            PendingIntent resolution = parcel.readParcelable(PendingIntent.class.getClassLoader());
            return new Status(code, message, resolution, null);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int statusCode;
    private final String statusMessage;
    /** The resolution intent (the name the project's callers read it under); null when there is none. */
    public final PendingIntent MediaBrowserCompatItemReceiver;
    private final Parcelable connectionResult;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution, Parcelable connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.MediaBrowserCompatItemReceiver = resolution;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeString(statusMessage);
        parcel.writeParcelable(MediaBrowserCompatItemReceiver, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}
