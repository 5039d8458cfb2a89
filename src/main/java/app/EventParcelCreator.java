/*
 * Reads an EventParcel field by field until the object's end position, so fields may come in any
 * order. A field that is absent keeps its default: zero times, false for all day, and null for the
 * strings and the extras.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/**
 * Rebuilds an EventParcel from the fields its writeToParcel writes: 1 start and 2 end time, 3 all day, 4 title,
 * 5 location, 6 summary, 7 extras, 8 uri; unknown fields are skipped.
 */
final class EventParcelCreator implements Parcelable.Creator<EventParcel> {
    @Override
    public EventParcel createFromParcel(Parcel parcel) {
        // The header gives the parcel position where this object's data stops; the loop reads up
        // to it.
        int end = ParcelReader.readObjectHeader(parcel);
        long timestamp = 0L;
        long endTime = 0L;
        boolean allDay = false;
        String title = null;
        String location = null;
        String summary = null;
        Bundle extras = null;
        String uri = null;
        while (parcel.dataPosition() < end) {
            // Each field header packs the field id with the field's size, so both the typed reads
            // and skipField can step over exactly one field.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: timestamp = ParcelReader.readLong(parcel, header); break;
                case 2: endTime = ParcelReader.readLong(parcel, header); break;
                case 3: allDay = ParcelReader.readBoolean(parcel, header); break;
                case 4: title = ParcelReader.readString(parcel, header); break;
                case 5: location = ParcelReader.readString(parcel, header); break;
                case 6: summary = ParcelReader.readString(parcel, header); break;
                case 7: extras = ParcelReader.readBundle(parcel, header); break;
                case 8: uri = ParcelReader.readString(parcel, header); break;
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new EventParcel(timestamp, endTime, allDay, title, location, summary, extras, uri);
    }

    @Override
    public EventParcel[] newArray(int size) {
        // Parcelable arrays start with every slot null.
        return new EventParcel[size];
    }
}
