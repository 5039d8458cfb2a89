/*
 * Rebuilds a LocationRequestParams from its parcel. Each numbered field read sets one local,
 * starting from its default, and a single constructor call at the end passes all eleven values in
 * the constructor's order. Adding a field means a new local, a new case and a new argument.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Reads the numbered fields that LocationRequestParams.writeToParcel writes. Absent fields keep the
 * defaults of LocationRequestParams.create. The client list (field 5) is always the default empty
 * list here, so it is skipped like an unknown field.
 */
final class LocationRequestParamsCreator implements Parcelable.Creator<LocationRequestParams> {
    @Override
    public final LocationRequestParams createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        LocationRequest request = null;
        // Nothing reassigns clients, so every object built here gets this same EMPTY_CLIENTS list.
        List clients = LocationRequestParams.EMPTY_CLIENTS;
        String tag = null;
        boolean hideAppOps = false;
        boolean forceCoarseLocation = false;
        boolean exemptFromBackgroundThrottle = false;
        String moduleId = null;
        boolean locationSettingsIgnored = false;
        boolean inaccurateLocationsDelayed = false;
        String contextAttributionTag = null;
        // Without field 14, expireAtMillis stays at Long.MAX_VALUE.
        long expireAtMillis = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    // If field 1 is absent, request stays null and is passed to the constructor as
                    // null.
                    request = ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 6:
                    tag = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    hideAppOps = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    forceCoarseLocation = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    exemptFromBackgroundThrottle = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    moduleId = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    locationSettingsIgnored = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    inaccurateLocationsDelayed = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    contextAttributionTag = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    expireAtMillis = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Ids 2 to 5 and any id above 14 land here and are skipped.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Six of the arguments are booleans and three are Strings. Swapping two of the same type
        // would compile without complaint, so the order must follow the constructor exactly.
        return new LocationRequestParams(request, clients, tag, hideAppOps, forceCoarseLocation, exemptFromBackgroundThrottle, moduleId, locationSettingsIgnored, inaccurateLocationsDelayed, contextAttributionTag, expireAtMillis);
    }

    @Override
    public final LocationRequestParams[] newArray(int size) {
        return new LocationRequestParams[size];
    }
}
