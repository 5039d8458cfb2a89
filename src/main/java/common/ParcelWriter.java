/*
 * Writes values into an Android Parcel as tagged fields, each a tag int followed by the payload.
 * Variable-length payloads get a zero size placeholder that finishHeader later overwrites with the
 * real byte count. Null values are skipped entirely, so the field is simply absent from the
 * parcel. beginHeader and finishHeader bracket a whole object, and their calls must nest so that
 * each finishHeader matches the most recent unfinished start position.
 */
package common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.math.BigDecimal;
import java.util.List;

public final class ParcelWriter {

   // Writes a placeholder size, the parcelable, then patches the size in.
   private static void writeParcelableWithSize(Parcel parcel, Parcelable parcelable, int flags) {
      int sizePosition = parcel.dataPosition();
      parcel.writeInt(1);
      int start = parcel.dataPosition();
      parcelable.writeToParcel(parcel, flags);
      int end = parcel.dataPosition();
      // Jumps back to rewrite the size, then restores the position so later writes append after
      // the parcelable; a payload from 12 to 40 stores 28.
      parcel.setDataPosition(sizePosition);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void writeBigDecimal(Parcel parcel, int id, BigDecimal value, boolean allowNull) {
      // A null value writes nothing and leaves the field out; otherwise a fixed tag and a size
      // placeholder precede the unscaled bytes and the scale int.
      if(value == null) {
         return;
      }
      parcel.writeInt(-65534);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      parcel.writeByteArray(value.unscaledValue().toByteArray());
      parcel.writeInt(value.scale());
      finishHeader(parcel, start);
   }

   public static void writeBoolean(Parcel parcel, int id, boolean value) {
      // The tag ORs id with 0x40000, which is 4 shifted into the upper 16 bits and matches the
      // 4-byte int payload; true is written as 1 and false as 0.
      parcel.writeInt(id | 0x40000);
      int intValue;
      if(value) {
         intValue = 1;
      } else {
         intValue = 0;
      }

      parcel.writeInt(intValue);
   }

   public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(262165);
      boolean booleanValue = value.booleanValue();
      int intValue = 0;
      if(booleanValue) {
         intValue = 1;
      }

      parcel.writeInt(intValue);
   }

   public static void writeBundle(Parcel parcel, int id, Bundle value, boolean allowNull) {
      if(value == null) {
         return;
      }
      // The tag's upper half is all ones, and the 0 after it reserves the size int that
      // finishHeader fills once writeBundle has run.
      parcel.writeInt(id | 0xffff0000);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      parcel.writeBundle(value);
      finishHeader(parcel, start);
   }

   public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(id | 0xffff0000);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      parcel.writeByteArray(value);
      finishHeader(parcel, start);
   }

   public static void writeDoubleObject(Parcel parcel, int id, Double value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(524296);
      parcel.writeDouble(value.doubleValue());
   }

   public static void writeFloat(Parcel parcel, int id, float value) {
      parcel.writeInt(id | 0x40000);
      parcel.writeFloat(value);
   }

   public static void writeFloatObject(Parcel parcel, int id, Float value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(id | 0x40000);
      parcel.writeFloat(value.floatValue());
   }

   public static void writeBinder(Parcel parcel, int id, IBinder value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(id | 0xffff0000);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      parcel.writeStrongBinder(value);
      finishHeader(parcel, start);
   }

   public static void writeInt(Parcel parcel, int id, int value) {
      parcel.writeInt(id | 0x40000);
      parcel.writeInt(value);
   }

   public static void writeIntArray(Parcel parcel, int id, int[] value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(-65535);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      parcel.writeIntArray(value);
      finishHeader(parcel, start);
   }

   public static void writeLong(Parcel parcel, int id, long value) {
      // 0x80000 puts 8 in the upper 16 bits, the byte size of the long that follows, so no
      // separate size int is needed.
      parcel.writeInt(id | 0x80000);
      parcel.writeLong(value);
   }

   public static void writeLongObject(Parcel parcel, int id, Long value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(524292);
      parcel.writeLong(value.longValue());
   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(id | 0xffff0000);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      // The parcelable writes itself directly after the header, and its byte length becomes the
      // field size.
      value.writeToParcel(parcel, flags);
      finishHeader(parcel, start);
   }

   public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] values, int flags, boolean allowNull) {
      if(values == null) {
         return;
      }
      parcel.writeInt(id | 0xffff0000);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      int length = values.length;
      // The element count comes first, then for each element either 0 for null or a size-prefixed
      // parcelable.
      parcel.writeInt(length);

      for(int index = 0; index < length; ++index) {
         Parcelable element = values[index];
         if(element == null) {
            parcel.writeInt(0);
         } else {
            writeParcelableWithSize(parcel, element, flags);
         }
      }

      finishHeader(parcel, start);
   }

   public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> values, boolean allowNull) {
      if(values == null) {
         return;
      }
      parcel.writeInt(id | 0xffff0000);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      int size = values.size();
      parcel.writeInt(size);

      for(int index = 0; index < size; ++index) {
         Parcelable element = values.get(index);
         if(element == null) {
            parcel.writeInt(0);
         } else {
            // List elements are always written with flags 0, since this method takes no flags
            // argument.
            writeParcelableWithSize(parcel, element, 0);
         }
      }

      finishHeader(parcel, start);
   }

   public static void writeSparseStringArray(Parcel parcel, int id, SparseArray<String> values, boolean allowNull) {
      if(values == null) {
         return;
      }
      parcel.writeInt(-65530);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      int size = values.size();
      // The count comes first, then one key int and one string per entry in index order, which for
      // SparseArray is ascending key order.
      parcel.writeInt(size);

      for(int index = 0; index < size; ++index) {
         parcel.writeInt(values.keyAt(index));
         parcel.writeString(values.valueAt(index));
      }

      finishHeader(parcel, start);
   }

   public static void writeString(Parcel parcel, int id, String value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(id | 0xffff0000);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      parcel.writeString(value);
      finishHeader(parcel, start);
   }

   public static void writeStringList(Parcel parcel, int id, List<String> value, boolean allowNull) {
      if(value == null) {
         return;
      }
      parcel.writeInt(id | 0xffff0000);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      parcel.writeStringList(value);
      finishHeader(parcel, start);
   }

   // Writes the object header and returns the position where the payload starts.
   public static int beginHeader(Parcel parcel) {
      // The matching finishHeader call must receive the returned position after the payload has
      // been written, or the size stays 0.
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   // Patches the payload size into the int just before the given start position.
   public static void finishHeader(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      // The size int sits 4 bytes before start, where the caller wrote the 0 placeholder; with
      // start 8 and end 20 it writes 12 at position 4, then returns to 20 so writing continues
      // after the payload.
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   // Writes the binder of a remote interface (null for none), not as a field: the arguments of a transaction.
   public static void writeStrongInterface(Parcel parcel, IInterface value) {
      parcel.writeStrongBinder(value == null ? null : value.asBinder());
   }
}
