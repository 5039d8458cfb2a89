/*
 * Writes a Boolean, through the preference's delegate writer when one is set and otherwise as a
 * key/value update to PreferenceStore, calling StateChecks.verify before either path.
 */
package common;

public final class BooleanValueMapper implements ValueMapper {
   public final BooleanPreference preference;

   public BooleanValueMapper(BooleanPreference preference) {
      this.preference = preference;
   }

   @Override
   public final Object read(Object value) {
      BooleanPreference preference = this.preference;
      // A null value throws NullPointerException on unboxing.
      boolean booleanValue = (Boolean) value;
      StateChecks.verify();
      // A delegate, when present, takes over the write.
      if (preference.delegate != null) {
         return preference.delegate.booleanWriter().write(booleanValue);
      }
      PreferenceKey<Boolean> key = preference.key;
      Boolean boxedValue = booleanValue;
      StateChecks.verify();
      return PreferenceStore.update(new KeyValue(key, boxedValue));
   }
}
