/*
 * Writes the wrapped Intent to a Parcel inside an outer header whose size ParcelWriter patches in
 * afterwards.
 */
package common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolder extends BaseParcelable {
      public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();
      public Intent intent;

      public IntentHolder(Intent intent) {
         this.intent = intent;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         int start = ParcelWriter.beginHeader(parcel);
         if(this.intent != null) {
            // The intent gets a nested field with its own zero size placeholder, so its
            // finishHeader must run before the outer one; a null intent leaves the outer payload
            // empty.
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int intentStart = parcel.dataPosition();
            this.intent.writeToParcel(parcel, flags);
            ParcelWriter.finishHeader(parcel, intentStart);
         }

         ParcelWriter.finishHeader(parcel, start);
      }
   }
