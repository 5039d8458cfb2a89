package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapEntrySerializer extends createBuilderBasedDeserializer {
    public static final Parcelable.Creator<MapEntrySerializer> CREATOR = new ObjectIdWriter();
    final int RemoteActionCompatParcelizer;
    final long IconCompatParcelizer;

    public MapEntrySerializer(int i, long j) {
        this.RemoteActionCompatParcelizer = i;
        this.IconCompatParcelizer = j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MapEntrySerializer) {
            MapEntrySerializer mapEntrySerializer = (MapEntrySerializer) obj;
            if (this.RemoteActionCompatParcelizer == mapEntrySerializer.RemoteActionCompatParcelizer && this.IconCompatParcelizer == mapEntrySerializer.IconCompatParcelizer) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return addProperty.IconCompatParcelizer(this.RemoteActionCompatParcelizer, this.IconCompatParcelizer);
    }

    public final String toString() {
        return addProperty.MediaBrowserCompatCustomActionResultReceiver(this).RemoteActionCompatParcelizer("result", this.RemoteActionCompatParcelizer).RemoteActionCompatParcelizer("timeMillis", this.IconCompatParcelizer).toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = hasIgnorable.beginHeader(parcel);
        hasIgnorable.writeInt(parcel, 1, this.RemoteActionCompatParcelizer);
        hasIgnorable.writeLong(parcel, 2, this.IconCompatParcelizer);
        hasIgnorable.endHeader(parcel, headerStart);
    }
}
