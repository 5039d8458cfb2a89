/*
 * Base for ByteOutput wrappers that pass write, flush, control and close to one delegate;
 * subclasses override what they change, except control, which is final and always reaches the
 * delegate.
 */
package core

import java.io.IOException

abstract class ForwardingOutput : ByteOutput {

    private val delegate: ByteOutput

    constructor(delegate: ByteOutput) {
        this.delegate = delegate
    }

    override fun write(source: DataBuffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    final override fun control(): OutputControl {
        return delegate.control()
    }

    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        return javaClass.simpleName + '(' + delegate + ')'
    }
}
