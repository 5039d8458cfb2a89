/*
 * Parcelable holding a count and an optional list, which it writes in a length-prefixed layout.
 */
package o;

import common.ParcelWriter;
import app.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

public final class ParcelableListHolder extends ParcelableBase {

  public static final Parcelable.Creator<ParcelableListHolder> CREATOR = new ParcelableListHolderCreator();
  public final int count;
  @Nullable
  public List items;

  public ParcelableListHolder(int count, @Nullable List items) {
    this.count = count;
    this.items = items;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // A fixed header int is written, then a zero placeholder that is later overwritten with the
    // body length.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    // dataPos is the position just after the placeholder, where the body starts.
    int dataPos = parcel.dataPosition();
    int count = this.count;
    parcel.writeInt(262145);
    parcel.writeInt(count);
    // The list goes under field id 2.
    ParcelWriter.writeParcelableList(parcel, 2, this.items, false);
    int dataPosEnd = parcel.dataPosition();
    // Stepping back 4 bytes lands on the placeholder; if the body took 40 bytes, 40 is written
    // there.
    parcel.setDataPosition(dataPos - 4);
    parcel.writeInt(dataPosEnd - dataPos);
    // Restoring the end position lets later writes append after this object.
    parcel.setDataPosition(dataPosEnd);
  }
}
