package common;

/**
 * The typed name of one stored setting; two keys with the same name are the same key.
 */
public final class PreferenceKey<T> {
   public final String name;

   public PreferenceKey(String name) {
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PreferenceKey && name.equals(((PreferenceKey<?>) other).name);
   }

   @Override
   public int hashCode() {
      return name.hashCode();
   }

   @Override
   public String toString() {
      return name;
   }
}
