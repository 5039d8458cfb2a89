/*
 * Wraps one long entry in the owner's SharedPreferences, reading it lazily on the first get and
 * caching it there.
 */
package app;

import android.content.SharedPreferences;
import o.Checks;

public final class LongPreference {
    private boolean loaded;
    private final long defaultValue;
    private final String key;
    private long cachedValue;
    final PreferenceStore owner;

    public LongPreference(PreferenceStore owner, String key, long defaultValue) {
        this.owner = owner;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        // loaded is left as is, so a first getValue after this still reads storage, which apply
        // has already updated in memory.
        cachedValue = value;
    }

    // Reads the stored value once, then serves the cached copy.
    public final long getValue() {
        if (!loaded) {
            loaded = true;
            // The lookup uses defaultValue when the key has never been stored.
            cachedValue = owner.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }
}
