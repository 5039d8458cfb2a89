package o

import java.io.FilterOutputStream
import java.io.OutputStream
import javax.crypto.Mac

/**
 * Passes every byte to the stream underneath and, while adding is on, to the MAC as well.
 */
class SigningOutputStream(out: OutputStream, private val mac: Mac) : FilterOutputStream(out), MacUpdatable {
    private var addingToMac = true

    fun setAddingToMac(adding: Boolean) {
        addingToMac = adding
    }

    override fun write(b: Int) {
        out.write(b)
        if (addingToMac) {
            mac.update(b.toByte())
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        out.write(b, off, len)
        if (addingToMac) {
            mac.update(b, off, len)
        }
    }

    override fun addToMac(bytes: ByteArray) {
        mac.update(bytes)
    }
}
