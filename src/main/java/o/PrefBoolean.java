/*
 * Wraps one boolean in the provider's shared preferences: get reads lazily on first use and
 * caches, and set writes and updates the cache.
 */
package o;

import android.content.SharedPreferences;

/*

Wrapper for setting a Boolean-valued entry in Shared Preferences
*/

public final class PrefBoolean
{

    final PrefsProvider provider;
    private boolean loaded;
    private boolean value;
    private final String key;
    private final boolean defaultValue;

    public PrefBoolean(PrefsProvider provider, String key, boolean defaultValue)
    {

        this.provider = provider;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get()
    {
        // The first call reads the stored value, or defaultValue when the key is absent; later
        // calls return the cached value without rereading.
        if(!loaded)
        {
            loaded = true;
            value = provider.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    public final void set(boolean flag)
    {
        android.content.SharedPreferences.Editor editor = provider.getPreferences().edit();
        editor.putBoolean(key, flag);
        // apply commits in the background; the cached value is updated so get returns the new
        // value at once.
        editor.apply();
        value = flag;
    }
}
