package app

import android.util.Log

/**
 * The app's diagnostic log: each line goes to the Android log under one tag.
 */
class AppLogger {
    fun write(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "App"
    }
}
