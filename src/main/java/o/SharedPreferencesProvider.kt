/*
 * Obtains SharedPreferences from PreferencesFactory for the held module scope on every invocation.
 */
package o

import android.content.SharedPreferences

private class SharedPreferencesProvider(private val moduleScope: ModuleScope) : () -> SharedPreferences {
    override operator fun invoke(): SharedPreferences {
        return PreferencesFactory.getInstance(moduleScope)
    }
}
