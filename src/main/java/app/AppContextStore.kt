/*
 * Keeps one process-wide context holder, built by the first getInstance call.
 */
package app

import android.content.Context

/**
 * Holds the application context, one instance a process.
 */
class AppContextStore private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: AppContextStore? = null

        fun getInstance(context: Context): AppContextStore =
            instance ?: synchronized(this) {
                // Rechecked under the lock so racing first calls build only one; later calls
                // ignore their argument.
                instance ?: AppContextStore(context.applicationContext ?: context).also { instance = it }
            }
    }
}
