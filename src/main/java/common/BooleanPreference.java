package common;

/**
 * A setting that holds a boolean under its key. When a delegate is set, it writes the value instead
 * of the store.
 */
public final class BooleanPreference {
   /** Writes a boolean value somewhere else than the store; what it answers is the result of the write. */
   public interface BooleanWriter {
      Object write(boolean value);
   }

   /** Takes over the writes of a preference. */
   public interface Delegate {
      BooleanWriter booleanWriter();
   }

   public final PreferenceKey<Boolean> key;
   public final Delegate delegate;

   public BooleanPreference(PreferenceKey<Boolean> key, Delegate delegate) {
      this.key = key;
      this.delegate = delegate;
   }
}
