/*
 * Immutable event data that writes itself to a Parcel through ParcelWriter. It writes eight
 * fields, each under its own numeric id, between a header start and finish. EventParcelCreator is
 * supplied as the CREATOR for the reading side.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.BaseSafeParcelable;
import common.ParcelWriter;

public final class EventParcel extends BaseSafeParcelable {
   /**
    * Android looks up this static CREATOR to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();
   public final long timestamp;
   public final long endTime;
   public final boolean allDay;
   public final String title;
   public final String location;
   public final String summary;
   public final Bundle extras;
   public final String uri;

   public EventParcel(long timestamp, long endTimestamp, boolean allDay, String title, String location, String summary, Bundle extras, String uri) {
      this.timestamp = timestamp;
      this.endTime = endTimestamp;
      this.allDay = allDay;
      this.title = title;
      this.location = location;
      this.summary = summary;
      this.extras = extras;
      this.uri = uri;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The value from beginHeader must be passed to finishHeader, and every field
      // write must sit between the two calls.
      int versionCode = ParcelWriter.beginHeader(dest);
      // Ids run from 1 to 8 in the order of the constructor parameters. Renumbering one changes
      // where that value sits in the parcel, and any reader must use the same ids.
      ParcelWriter.writeLong(dest, 1, this.timestamp);
      ParcelWriter.writeLong(dest, 2, this.endTime);
      ParcelWriter.writeBoolean(dest, 3, this.allDay);
      ParcelWriter.writeString(dest, 4, this.title, false);
      ParcelWriter.writeString(dest, 5, this.location, false);
      ParcelWriter.writeString(dest, 6, this.summary, false);
      // The extras Bundle is written in the same style as the string fields, with false as the
      // final argument.
      ParcelWriter.writeBundle(dest, 7, this.extras, false);
      ParcelWriter.writeString(dest, 8, this.uri, false);
      ParcelWriter.finishHeader(dest, versionCode);
   }
}
