package common;

/**
 * One setting to be written: its key and its new value, handed to PreferenceStore.update as one pair.
 */
public final class KeyValue {
   public final PreferenceKey<?> key;
   public final Object value;

   public KeyValue(PreferenceKey<?> key, Object value) {
      this.key = key;
      this.value = value;
   }
}
