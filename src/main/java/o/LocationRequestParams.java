/*
 * Parcelable bundle of a LocationRequest and its per-request options: a client list, string tags,
 * several boolean flags and an expiry time. Instances come from the package-private constructor or
 * from create with defaults. equals compares every field except the expiry, toString prints them
 * for debugging, and writeToParcel stores them as id-tagged fields that CREATOR reads back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import app.ParcelableBase;
import common.ParcelWriter;

import java.util.Collections;
import java.util.List;

public final class LocationRequestParams extends ParcelableBase {
    public static final Parcelable.Creator<LocationRequestParams> CREATOR = new LocationRequestParamsCreator();
    /**
     * Shared immutable empty list; Collections.emptyList throws on any attempt to add to it.
     */
    static final List EMPTY_CLIENTS = Collections.emptyList();
    final List clients;
    final String contextAttributionTag;
    final LocationRequest request;
    final String moduleId;
    final boolean hideAppOps;
    final String tag;
    /**
     * Unlike the other fields, inaccurateLocationsDelayed and expireAtMillis are not final and can
     * change after construction.
     */
    boolean inaccurateLocationsDelayed;
    final boolean exemptFromBackgroundThrottle;
    final boolean forceCoarseLocation;
    final boolean locationSettingsIgnored;
    long expireAtMillis;

    LocationRequestParams(LocationRequest request, List clients, String tag, boolean hideAppOps, boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId, boolean locationSettingsIgnored, boolean inaccurateLocationsDelayed, String contextAttributionTag, long expireAtMillis) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.hideAppOps = hideAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.moduleId = moduleId;
        this.locationSettingsIgnored = locationSettingsIgnored;
        this.inaccurateLocationsDelayed = inaccurateLocationsDelayed;
        this.contextAttributionTag = contextAttributionTag;
        this.expireAtMillis = expireAtMillis;
    }

    public LocationRequest getRequest() {
        return request;
    }

    /**
     * Defaults: clients from ClientLists.defaultList(), null tag, moduleId and attribution tag,
     * every flag false, and expireAtMillis set to Long.MAX_VALUE, the largest long.
     */
    public static LocationRequestParams create(String str, LocationRequest locationRequest) {
        return new LocationRequestParams(locationRequest, ClientLists.defaultList(), null, false, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocationRequestParams) {
            LocationRequestParams locationRequestParams = (LocationRequestParams) obj;
            // expireAtMillis is left out, so two params that differ only in expiry compare equal;
            // object fields are compared through Equality.areEqual rather than by calling equals
            // on them.
            if (Equality.areEqual(this.request, locationRequestParams.request) && Equality.areEqual(this.clients, locationRequestParams.clients) && Equality.areEqual(this.tag, locationRequestParams.tag) && this.hideAppOps == locationRequestParams.hideAppOps && this.forceCoarseLocation == locationRequestParams.forceCoarseLocation && this.exemptFromBackgroundThrottle == locationRequestParams.exemptFromBackgroundThrottle && Equality.areEqual(this.moduleId, locationRequestParams.moduleId) && this.locationSettingsIgnored == locationRequestParams.locationSettingsIgnored && this.inaccurateLocationsDelayed == locationRequestParams.inaccurateLocationsDelayed && Equality.areEqual(this.contextAttributionTag, locationRequestParams.contextAttributionTag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the request matches equals, which also compares the request; the direct
        // call to request.hashCode() requires request to be non-null.
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        // For tag "t" the output reads as the request's text, then " tag=t hideAppOps=false
        // clients=[...] forceCoarseLocation=false", followed by the name of each optional flag
        // that is true; expireAtMillis is never printed.
        StringBuilder sb = new StringBuilder();
        sb.append(this.request);
        if (this.tag != null) {
            sb.append(" tag=");
            sb.append(this.tag);
        }
        if (this.moduleId != null) {
            sb.append(" moduleId=");
            sb.append(this.moduleId);
        }
        if (this.contextAttributionTag != null) {
            sb.append(" contextAttributionTag=");
            sb.append(this.contextAttributionTag);
        }
        sb.append(" hideAppOps=");
        sb.append(this.hideAppOps);
        sb.append(" clients=");
        sb.append(this.clients);
        sb.append(" forceCoarseLocation=");
        sb.append(this.forceCoarseLocation);
        if (this.exemptFromBackgroundThrottle) {
            sb.append(" exemptFromBackgroundThrottle");
        }
        if (this.locationSettingsIgnored) {
            sb.append(" locationSettingsIgnored");
        }
        if (this.inaccurateLocationsDelayed) {
            sb.append(" inaccurateLocationsDelayed");
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader is passed to finishHeader to close the object, so
        // every field write must happen between those two calls.
        int start = ParcelWriter.beginHeader(parcel);
        // The ids written are 1 and 5 to 14, and ids 2 to 4 are never written; CREATOR must map
        // the same ids, or parcels written on one side will be misread on the other.
        ParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
        ParcelWriter.writeParcelableList(parcel, 5, this.clients, false);
        ParcelWriter.writeString(parcel, 6, this.tag, false);
        ParcelWriter.writeBoolean(parcel, 7, this.hideAppOps);
        ParcelWriter.writeBoolean(parcel, 8, this.forceCoarseLocation);
        ParcelWriter.writeBoolean(parcel, 9, this.exemptFromBackgroundThrottle);
        ParcelWriter.writeString(parcel, 10, this.moduleId, false);
        ParcelWriter.writeBoolean(parcel, 11, this.locationSettingsIgnored);
        ParcelWriter.writeBoolean(parcel, 12, this.inaccurateLocationsDelayed);
        ParcelWriter.writeString(parcel, 13, this.contextAttributionTag, false);
        ParcelWriter.writeLong(parcel, 14, this.expireAtMillis);
        ParcelWriter.finishHeader(parcel, start);
    }
}
