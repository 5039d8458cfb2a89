/*
 * Parcelable with no fields of its own; its parcel form is only an empty object header, read back
 * by CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.ParcelableBase;
import common.ParcelWriter;

public final class SerializerFactory extends ParcelableBase {
  public static final Parcelable.Creator<SerializerFactory> CREATOR =
      new SerializerFactoryCreator();

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelWriter.beginHeader(parcel);
    ParcelWriter.finishHeader(parcel, header);
  }
}
