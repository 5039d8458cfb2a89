package common

/**
 * The app's own settings as the screens read and write them: language, counters, stored values
 * under free keys.
 */
interface PreferenceStore {
    fun getLanguage(): String?

    fun clearLanguage()

    fun isLanguageSet(): Boolean

    fun markLanguageSet()

    fun getLongValue(key: String?): Long

    fun setLongValue(key: String?, value: Long)

    fun getScreenEnterCount(): Int

    fun setScreenEnterCount(count: Int)

    fun getAccount(key: String): PreferenceEntry

    fun getText(key: String): String?

    fun setValue(key: String, value: String?)

    /** The updates to typed settings (PreferenceKey) that wait to be written out, in order. */
    companion object {
        private val pending = LinkedHashMap<PreferenceKey<*>, Any?>()

        /** Set while the pending updates are being written out; StateChecks.verify refuses changes then. */
        @Volatile
        @JvmStatic
        var isFrozen: Boolean = false

        /** Records the new value of its key (replacing an earlier one) and answers the update. */
        @JvmStatic
        fun update(entry: KeyValue): Any {
            synchronized(pending) { pending[entry.key] = entry.value }
            return entry
        }
    }
}

/** One stored setting: its key and its value (null when none is stored). */
data class PreferenceEntry(val key: String, val value: String?)

/** The application's key-value store (the SharedPreferences that the application holds). */
typealias KeyValueStore = android.content.SharedPreferences
