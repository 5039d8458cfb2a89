package storage

/**
 * The token's preference store as [PrefsStore] uses it: values under string keys, changed through
 * an [Editor] whose changes are written on [Editor.apply]. Its implementation is one of the hidden
 * classes that PrefsStore loads.
 */
interface KeyValueStore {
    fun getBytes(key: String): ByteArray?

    fun getString(key: String, defaultValue: String?): String?

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun contains(key: String): Boolean

    fun editor(): Editor

    interface Editor {
        fun storeBytes(key: String, value: ByteArray): Editor

        fun storeString(key: String, value: String?): Editor

        fun storeBoolean(key: String, value: Boolean): Editor

        fun delete(key: String): Editor

        fun apply()
    }
}
