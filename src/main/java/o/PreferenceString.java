/*
 * String preference cached in memory. get reads SharedPreferences once and caches the result,
 * which is null when the key is missing; set writes with apply, which is asynchronous, and updates
 * the cache.
 */
package o;

import android.content.SharedPreferences;

public final class PreferenceString {
    private final String key;
    final PrefsProvider storage;
    private String cachedValue;
    private boolean loaded;

    public PreferenceString(PrefsProvider storage, String key, String defaultValue) {
        this.storage = storage;
        Checks.checkNotEmpty(key);
        this.key = key;
    }

    public final String get() {
        // A flag is used instead of a null check, so a missing key is not read again on each call.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void set(String value) {
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        edit.putString(this.key, value);
        edit.apply();
        this.cachedValue = value;
    }
}
