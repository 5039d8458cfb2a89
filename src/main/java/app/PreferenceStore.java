package app;

import android.content.SharedPreferences;

/**
 * Owner of the SharedPreferences a LongPreference reads and writes.
 */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}
