package app;

import android.os.Parcel;

import common.BaseSafeParcelable;
import common.ParcelWriter;

/**
 * Stand-in for Google Play services' content schema (app indexing), a safe parcelable: field 1 holds its entries.
 * {@link ContentSchemaCreator} reads it back.
 */
public final class ContentSchema extends BaseSafeParcelable {
    public static final ContentSchemaCreator CREATOR = new ContentSchemaCreator();
    public final SchemaEntry[] entries;

    public ContentSchema(SchemaEntry[] entries) {
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeParcelableArray(dest, 1, this.entries, flags, false);
        ParcelWriter.finishHeader(dest, start);
    }
}
