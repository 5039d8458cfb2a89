// Stand-in for the preferences library the app carried (outside code, not served), under the name the
// app carried it as: shared preferences that are written in transactions.
package app

import android.content.SharedPreferences

interface ExtendedSharedPreferences : SharedPreferences {
    fun beginTransaction(): PreferencesTransaction
}
