/*
 * Wraps an ExtendedSharedPreferences and delegates all its members to it. On construction it moves
 * values from older SharedPreferences once, and the KEY_MOVED flag stops later runs from repeating
 * this. edit() hands out the delegate's transaction as an Editor.
 */
package app

import android.content.SharedPreferences

internal class MigratingPreferences(
    private val delegate: ExtendedSharedPreferences,
    preferencesProvider: () -> SharedPreferences
) : ExtendedSharedPreferences by delegate {

    companion object {
        private const val KEY_MOVED = "MSPMoved"
    }

    init {
        // Copies every value of the old preferences once, then clears the old ones.
        if (!delegate.getBoolean(KEY_MOVED, false)) {
            val old = preferencesProvider()
            // The copied values and the KEY_MOVED flag go into one transaction, and the old store
            // is cleared only in its completion callback. Value types outside the listed branches
            // are skipped.
            val transaction = delegate.beginTransaction()
            for ((key, value) in old.all) {
                when (value) {
                    is Boolean -> transaction.storeBoolean(key, value)
                    is Int -> transaction.storeInt(key, value)
                    is Long -> transaction.storeLong(key, value)
                    is Float -> transaction.storeFloat(key, value)
                    is String -> transaction.storeString(key, value)
                    is MutableSet<*> -> @Suppress("UNCHECKED_CAST") transaction.storeStringSet(
                        key,
                        value as MutableSet<String>
                    )

                    is ByteArrayValue -> transaction.storeByteArray(key, value.asByteArray())
                }
            }

            transaction.storeBoolean(KEY_MOVED, true)
                .onCompleteTransaction {
                    val editor = old.edit().clear()
                    // A SynchronousPreferences store is cleared with a blocking commit, and any
                    // other store with apply.
                    if (old is SynchronousPreferences) {
                        editor.commit()
                    } else {
                        editor.apply()
                    }
                }
        }
    }

    /**
     * Relies on the object from beginTransaction also being a SharedPreferences.Editor. Otherwise
     * the cast throws a ClassCastException.
     */
    override fun edit(): SharedPreferences.Editor =
        delegate.beginTransaction() as SharedPreferences.Editor
}
