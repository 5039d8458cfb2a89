/*
 * Copies bytes from an InputStream into the tail segment of a sink, one read call at a time. A
 * read of zero bytes returns immediately, and a negative byteCount is rejected. Otherwise al_() is
 * called on the timeout, and at most the free space left in the tail is filled. At end of stream
 * an empty tail is detached from the sink. close() closes only the stream.
 */
package o

import java.io.IOException
import java.io.InputStream

/**
 * A [BelgiumIdFrontRecognizer] that reads from an [InputStream], checking
 * [BelgiumIdBackRecognizerTemplateResult] before every read.
 */
internal class BelgiumCombinedRecognizerResult(private val RemoteActionCompatParcelizer: InputStream, private val MediaBrowserCompatCustomActionResultReceiver: BelgiumIdBackRecognizerTemplateResult) : BelgiumIdFrontRecognizer {

    @Throws(IOException::class)
    override fun RemoteActionCompatParcelizer(sink: AustriaPassportRecognizerTemplateResult, byteCount: Long): Long {
        // Returns before the timeout check and before touching the stream, so a zero-byte read
        // never blocks.
        if (byteCount == 0L) return 0
        // A negative count throws IllegalArgumentException.
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

        try {
            MediaBrowserCompatCustomActionResultReceiver.al_()
            val tail = sink.RemoteActionCompatParcelizer(1)
            // at most the free space left in the 8192-byte segment
            val maxToCopy = Math.min(byteCount, 8192 - tail.read.toLong()).toInt()
            val bytesRead = RemoteActionCompatParcelizer.read(tail.MediaBrowserCompatCustomActionResultReceiver, tail.read, maxToCopy)
            if (bytesRead == -1) {
                // The tail was obtained for this read but got no bytes; it is unlinked from the
                // sink and handed back, so the sink is not left holding an empty segment.
                if (tail.MediaDescriptionCompat == tail.read) {
                    sink.write = tail.IconCompatParcelizer()
                    BelgiumCombinedRecognizerTemplateResult.write(tail)
                }
                return -1
            }
            // Both the tail's fill position and the sink's total size grow by the bytes read, so
            // they stay consistent.
            tail.read += bytesRead
            sink.MediaBrowserCompatCustomActionResultReceiver += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // An AssertionError that the check accepts is rethrown as an IOException; any other
            // one propagates unchanged.
            if (BelgiumCombinedRecognizerTemplate.MediaBrowserCompatCustomActionResultReceiver(e)) throw IOException(e)
            throw e
        }
    }

    @Throws(IOException::class)
    override fun close() {
        RemoteActionCompatParcelizer.close()
    }

    override fun RemoteActionCompatParcelizer(): BelgiumIdBackRecognizerTemplateResult = MediaBrowserCompatCustomActionResultReceiver

    override fun toString(): String = "source($RemoteActionCompatParcelizer)"
}
