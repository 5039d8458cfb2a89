/*
 * Contract for a key-value store of strings and longs, with token, enabled flag, mode and state
 * accessors, and a keyed SerbiaAccountParser load.
 */
package o;

import model.SerbiaAccountParser;

public interface PreferenceStore {
   boolean isEnabled();

   String getToken();

   void clear();

   void setMode(int mode);

   int getState();

   void reset();

   void putString(String key, String value);

   String getString(String key);

   void putLong(String key, long value);

   long getLong(String key);

   SerbiaAccountParser load(String key);
}
