package app

import android.util.Log

/**
 * Records errors the app catches and carries on from.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    @JvmStatic
    fun report(error: Throwable) = log(error)
}
