/*
 * Parcelable value holding a bundle, an array of items, an int code and an extra object.
 * writeToParcel writes these four as numbered fields inside a header, and CREATOR is the matching
 * reader.
 */
package o;

import common.ParcelWriter;
import app.ParcelableBase;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends ParcelableBase {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelablePayloadCreator();
    int code;
    PayloadExtra extra;
    Bundle bundle;
    PayloadItem[] items;

    /**
     * The no-argument form leaves every field null or zero.
     */
    public ParcelablePayload() {
    }

    ParcelablePayload(Bundle bundle, PayloadItem[] payloadArr, int i, PayloadExtra extra) {
        this.bundle = bundle;
        this.items = payloadArr;
        this.code = i;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must be handed to finishHeader after the last field, so the header
        // can be completed once all fields are written.
        int beginHeader = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeBundle(dest, 1, this.bundle, false);
        ParcelWriter.writeParcelableArray(dest, 2, this.items, flags, false);
        ParcelWriter.writeInt(dest, 3, this.code);
        ParcelWriter.writeParcelable(dest, 4, this.extra, flags, false);
        ParcelWriter.finishHeader(dest, beginHeader);
    }
}
