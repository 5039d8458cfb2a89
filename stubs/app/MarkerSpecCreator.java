// Stand-in for Google Play services' MarkerOptions creator, under the name the app carried it as:
// it reads app.MarkerSpec back from the safe-parcel fields MarkerSpec.writeToParcel writes (ids 2 to
// 21); a field missing from the parcel keeps the default of a new MarkerSpec.
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import o.ParcelReader;

public final class MarkerSpecCreator implements Parcelable.Creator<MarkerSpec> {
    @Override
    public MarkerSpec createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        LatLng position = null;
        String label = null;
        String detail = null;
        IBinder iconBinder = null;
        float anchorX = 0.5f;
        float anchorY = 1.0f;
        boolean movable = false;
        boolean shown = true;
        boolean flat = false;
        float angle = 0.0f;
        float popupAnchorX = 0.5f;
        float popupAnchorY = 0.0f;
        float opacity = 1.0f;
        float layerOrder = 0.0f;
        int displayMode = 0;
        IBinder viewBinder = null;
        int markerType = 0;
        String extraText = null;
        float elevation = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2: position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR); break;
                case 3: label = ParcelReader.readString(parcel, header); break;
                case 4: detail = ParcelReader.readString(parcel, header); break;
                case 5: iconBinder = ParcelReader.readBinder(parcel, header); break;
                case 6: anchorX = ParcelReader.readFloat(parcel, header); break;
                case 7: anchorY = ParcelReader.readFloat(parcel, header); break;
                case 8: movable = ParcelReader.readBoolean(parcel, header); break;
                case 9: shown = ParcelReader.readBoolean(parcel, header); break;
                case 10: flat = ParcelReader.readBoolean(parcel, header); break;
                case 11: angle = ParcelReader.readFloat(parcel, header); break;
                case 12: popupAnchorX = ParcelReader.readFloat(parcel, header); break;
                case 13: popupAnchorY = ParcelReader.readFloat(parcel, header); break;
                case 14: opacity = ParcelReader.readFloat(parcel, header); break;
                case 15: layerOrder = ParcelReader.readFloat(parcel, header); break;
                case 17: displayMode = ParcelReader.readInt(parcel, header); break;
                case 18: viewBinder = ParcelReader.readBinder(parcel, header); break;
                case 19: markerType = ParcelReader.readInt(parcel, header); break;
                case 20: extraText = ParcelReader.readString(parcel, header); break;
                case 21: elevation = ParcelReader.readFloat(parcel, header); break;
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new MarkerSpec(position, label, detail, iconBinder, anchorX, anchorY, movable, shown, flat, angle,
                popupAnchorX, popupAnchorY, opacity, layerOrder, displayMode, viewBinder, markerType, extraText, elevation);
    }

    @Override
    public MarkerSpec[] newArray(int size) {
        return new MarkerSpec[size];
    }
}
