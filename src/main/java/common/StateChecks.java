package common;

/**
 * Checks made before a setting is written: the pending updates of PreferenceStore must still be open
 * (not frozen by a write-out in progress).
 */
public final class StateChecks {
   private StateChecks() {
   }

   public static void verify() {
      if (PreferenceStore.isFrozen()) {
         throw new IllegalStateException("Preferences are being written out; do not change them now.");
      }
   }
}
