/*
 * Parcelable wrapper for a list of items. The list is written as field 1 inside a header-delimited
 * block, and CREATOR is the Parcelable entry point for rebuilding it.
 */
package o;

import common.BaseParcelable;
import common.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcelable extends BaseParcelable
{
    public static final Parcelable.Creator<ItemListParcelable> CREATOR;
    final List items;
    
    static {
        CREATOR = new ItemListParcelableCreator();
    }
    
    public ItemListParcelable(final List items) {
        this.items = items;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned header position is passed to finishHeader, which closes the block that
        // starts there.
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelableList(parcel, 1, this.items, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
