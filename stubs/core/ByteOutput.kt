package core

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/** Stand-in for the I/O library's byte sink that core.ForwardingOutput wraps; its buffer and timeout are okio's. */
interface ByteOutput : Closeable, Flushable {
    @Throws(IOException::class)
    fun write(source: DataBuffer, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun control(): OutputControl

    @Throws(IOException::class)
    override fun close()
}

typealias DataBuffer = okio.Buffer

typealias OutputControl = okio.Timeout
