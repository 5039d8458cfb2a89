/*
 * Base Joda DurationField that is bound to a non-null DurationFieldType, always reports itself
 * supported, and orders fields by unit length in milliseconds.
 */
package app;

import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;

import java.io.Serializable;

public abstract class TypedDurationField extends DurationField implements Serializable {
   private final DurationFieldType type;

   public TypedDurationField(DurationFieldType type) {
      // A null type is rejected here, so getType and toString never see null.
      if(type == null) {
         throw new IllegalArgumentException("The type must not be null");
      } else {
         this.type = type;
      }
   }

   @Override
   public final DurationFieldType getType() {
      return this.type;
   }

   @Override
   public final boolean isSupported() {
      return true;
   }

   @Override
   public int compareTo(DurationField durationField) {
      // The argument must be a DurationField, or the cast throws ClassCastException.
      long thisMillis = ((DurationField)durationField).getUnitMillis();
      long otherMillis = this.getUnitMillis();
      // Despite the names, thisMillis holds the argument's unit and otherMillis this field's.
      // Example: this unit 1000 ms and argument 60000 ms gives -1, and equal units give 0.
      return otherMillis == thisMillis?0:(otherMillis < thisMillis?-1:1);
   }

   @Override
   public String toString() {
      return "DurationField[" + this.type.getName() + ']';
   }
}
