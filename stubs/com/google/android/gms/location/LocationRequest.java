// Stand-in for Google Play services' fused-location LocationRequest: how often and how precisely
// location updates are wanted. The fields the project's callers set carry the names they use:
// read = priority, write = interval (ms), RemoteActionCompatParcelizer = fastest interval (ms),
// MediaBrowserCompatCustomActionResultReceiver = whether the fastest interval was set explicitly,
// IconCompatParcelizer = smallest displacement (m).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stores the nine request values as given in public fields, where callers may change them at any
 * time. writeToParcel writes them as a flat run of plain parcel values in constructor order, with
 * each boolean as an int 1 or 0, and CREATOR reads them back in that same order, so the two must
 * change together. equals compares all nine values, while hashCode mixes only priority, interval,
 * smallest displacement and max wait time.
 */
public final class LocationRequest implements Parcelable {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            return new LocationRequest(parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0,
                    parcel.readLong(), parcel.readInt(), parcel.readFloat(), parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    public int read;
    public long write;
    public long RemoteActionCompatParcelizer;
    public boolean MediaBrowserCompatCustomActionResultReceiver;
    public long expireAtMillis;
    public int numUpdates;
    public float IconCompatParcelizer;
    public long maxWaitTime;
    public boolean waitForAccurateLocation;

    public LocationRequest(int priority, long interval, long fastestInterval, boolean explicitFastestInterval, long expireAtMillis,
            int numUpdates, float smallestDisplacement, long maxWaitTime, boolean waitForAccurateLocation) {
        this.read = priority;
        this.write = interval;
        this.RemoteActionCompatParcelizer = fastestInterval;
        this.MediaBrowserCompatCustomActionResultReceiver = explicitFastestInterval;
        this.expireAtMillis = expireAtMillis;
        this.numUpdates = numUpdates;
        this.IconCompatParcelizer = smallestDisplacement;
        this.maxWaitTime = maxWaitTime;
        this.waitForAccurateLocation = waitForAccurateLocation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // These are plain sequential values, not the safe-parcel layout Play services writes for
        // this class, so only this class's own CREATOR can read them back.
        parcel.writeInt(read);
        parcel.writeLong(write);
        parcel.writeLong(RemoteActionCompatParcelizer);
        parcel.writeInt(MediaBrowserCompatCustomActionResultReceiver ? 1 : 0);
        parcel.writeLong(expireAtMillis);
        parcel.writeInt(numUpdates);
        parcel.writeFloat(IconCompatParcelizer);
        parcel.writeLong(maxWaitTime);
        parcel.writeInt(waitForAccurateLocation ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocationRequest)) {
            return false;
        }
        LocationRequest that = (LocationRequest) other;
        return read == that.read && write == that.write && RemoteActionCompatParcelizer == that.RemoteActionCompatParcelizer
                && MediaBrowserCompatCustomActionResultReceiver == that.MediaBrowserCompatCustomActionResultReceiver
                && expireAtMillis == that.expireAtMillis && numUpdates == that.numUpdates
                && IconCompatParcelizer == that.IconCompatParcelizer && maxWaitTime == that.maxWaitTime
                && waitForAccurateLocation == that.waitForAccurateLocation;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{read, write, IconCompatParcelizer, maxWaitTime});
    }

    @Override
    public String toString() {
        return "Request[priority=" + read + " interval=" + write + "ms fastest=" + RemoteActionCompatParcelizer
                + "ms smallestDisplacement=" + IconCompatParcelizer + "m]";
    }
}
