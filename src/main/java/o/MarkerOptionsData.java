/*
 * Carries a map marker's options across a binder call as a parcel of numbered fields. The
 * constructor sets every field once and writeToParcel writes them in id order. beginHeader and
 * finishHeader bracket all the field writes, and finishHeader gets the position that beginHeader
 * returned. No field is written under id 16.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import common.ParcelWriter;

/**
 * A map marker's options as they cross the binder: position, texts, icon, anchors, flags, rotation,
 * alpha and z-index, under the field ids MarkerOptionsCreator reads back (2 to 21).
 */
public final class MarkerOptionsData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MarkerOptionsCreator();

    final LatLng position;
    final String title;
    final String snippet;
    final IBinder icon;
    final float anchorU;
    final float anchorV;
    final boolean draggable;
    final boolean visible;
    final boolean flat;
    final float rotation;
    final float infoWindowAnchorU;
    final float infoWindowAnchorV;
    final float alpha;
    final float zIndex;
    final int int17;
    final IBinder binder18;
    final int int19;
    final String string20;
    final float float21;

    /**
     * Stores each argument as given, with no checks, so null references go on to writeToParcel
     * unchanged.
     */
    MarkerOptionsData(LatLng position, String title, String snippet, IBinder icon, float anchorU, float anchorV,
                      boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU,
                      float infoWindowAnchorV, float alpha, float zIndex, int int17, IBinder binder18, int int19,
                      String string20, float float21) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
        this.int17 = int17;
        this.binder18 = binder18;
        this.int19 = int19;
        this.string20 = string20;
        this.float21 = float21;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must reach finishHeader unchanged, and every field write has
        // to come between these two calls.
        int start = ParcelWriter.beginHeader(parcel);
        // The nullable values (position, title, snippet and both binders) are each written with
        // the same trailing false.
        ParcelWriter.writeParcelable(parcel, 2, position, flags, false);
        ParcelWriter.writeString(parcel, 3, title, false);
        ParcelWriter.writeString(parcel, 4, snippet, false);
        ParcelWriter.writeBinder(parcel, 5, icon, false);
        ParcelWriter.writeFloat(parcel, 6, anchorU);
        ParcelWriter.writeFloat(parcel, 7, anchorV);
        ParcelWriter.writeBoolean(parcel, 8, draggable);
        ParcelWriter.writeBoolean(parcel, 9, visible);
        ParcelWriter.writeBoolean(parcel, 10, flat);
        ParcelWriter.writeFloat(parcel, 11, rotation);
        ParcelWriter.writeFloat(parcel, 12, infoWindowAnchorU);
        ParcelWriter.writeFloat(parcel, 13, infoWindowAnchorV);
        ParcelWriter.writeFloat(parcel, 14, alpha);
        ParcelWriter.writeFloat(parcel, 15, zIndex);
        // The ids jump from 15 to 17, so a reader that expects a field under id 16 will not find
        // one here.
        ParcelWriter.writeInt(parcel, 17, int17);
        ParcelWriter.writeBinder(parcel, 18, binder18, false);
        ParcelWriter.writeInt(parcel, 19, int19);
        ParcelWriter.writeString(parcel, 20, string20, false);
        ParcelWriter.writeFloat(parcel, 21, float21);
        // Closes the block that began at start, after the last field is written.
        ParcelWriter.finishHeader(parcel, start);
    }
}
