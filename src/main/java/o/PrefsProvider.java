package o;

import android.content.SharedPreferences;

/**
 * Gives the SharedPreferences that a preference entry (PrefBoolean) reads and writes.
 */
public interface PrefsProvider {
    SharedPreferences getPreferences();
}
