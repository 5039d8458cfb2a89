package o

import android.content.SharedPreferences

/**
 * Gives the SharedPreferences that a module's scope holds.
 */
object PreferencesFactory {
    /** Resolves the SharedPreferences definition in the given scope. */
    @JvmStatic
    fun getInstance(scope: ModuleScope): SharedPreferences = scope.get(SharedPreferences::class, null)
}
