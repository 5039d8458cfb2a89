package o

import android.os.Build

/**
 * Settings of the hint cipher: whether keys can be kept in the Android key store (API 23 and up).
 */
class HintSettings private constructor() {

    fun supportsStoredKeys(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    companion object {
        private val instance = HintSettings()

        @JvmStatic
        fun getInstance(): HintSettings = instance
    }
}
