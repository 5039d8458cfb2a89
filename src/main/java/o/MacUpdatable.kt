package o

/**
 * A stream whose MAC can be fed bytes that were not written through it.
 */
interface MacUpdatable {
    fun addToMac(bytes: ByteArray)
}
