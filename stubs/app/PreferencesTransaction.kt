// Stand-in for a write transaction of the preferences library the app carried (outside code, not
// served): values stored by key, and a callback run once the transaction has been written.
package app

interface PreferencesTransaction {
    fun storeBoolean(key: String, value: Boolean): PreferencesTransaction

    fun storeInt(key: String, value: Int): PreferencesTransaction

    fun storeLong(key: String, value: Long): PreferencesTransaction

    fun storeFloat(key: String, value: Float): PreferencesTransaction

    fun storeString(key: String, value: String): PreferencesTransaction

    fun storeStringSet(key: String, value: MutableSet<String>): PreferencesTransaction

    fun storeByteArray(key: String, value: ByteArray): PreferencesTransaction

    fun onCompleteTransaction(callback: () -> Unit)
}
