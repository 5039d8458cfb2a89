/*
 * execute gets a buffer with acquire, fills it through read(buffers, value), and returns its Int.
 * Afterwards lock is cleared only if that buffer is the one write() returns.
 */
package o

abstract class NumberOutput<T>(value: SerializedString) : UTF8Writer(value) {
    fun execute(value: T): Int {
        val LocalBuffers = acquire()
        try {
            read(LocalBuffers, value)
            return (LocalBuffers.read())
        } finally {
            if (LocalBuffers === write())
                lock.set(false)
        }
    }

    override abstract fun read(): String

    protected abstract fun read(buffers: _reportCantWriteValueExpectName, value: T)
}
