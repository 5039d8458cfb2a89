/*
 * Writes bytes from a chain of buffer segments to an OutputStream, consuming each segment as it is
 * copied, and passes flush and close straight to the stream.
 */
package o

import java.io.OutputStream

internal class getIssuedBy(private val out: OutputStream, private val timeout: BelgiumIdBackRecognizerTemplateResult) : BelgiumIdBackRecognizerResult1 {

    /**
     * Copies byteCount bytes one head segment at a time, writing the range from
     * MediaDescriptionCompat to read and advancing both that position and the source's count;
     * timeout.al_() runs before each chunk. Example: with 10 bytes left and a head at 3 of 8, it
     * copies 5 and drains the head, which is then unlinked and passed to
     * BelgiumCombinedRecognizerTemplateResult.write.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(source: AustriaPassportRecognizerTemplateResult, byteCount: Long) {
        AustriaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(source.MediaBrowserCompatCustomActionResultReceiver, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0) {
            timeout.al_()

            val head = source.write!!
            val toCopy = Math.min(remaining, (head.read - head.MediaDescriptionCompat).toLong()).toInt()
            out.write(head.MediaBrowserCompatCustomActionResultReceiver, head.MediaDescriptionCompat, toCopy)

            head.MediaDescriptionCompat += toCopy
            remaining -= toCopy.toLong()
            source.MediaBrowserCompatCustomActionResultReceiver -= toCopy.toLong()

            if (head.MediaDescriptionCompat == head.read) {
                source.write = head.IconCompatParcelizer()
                BelgiumCombinedRecognizerTemplateResult.write(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun RemoteActionCompatParcelizer(): BelgiumIdBackRecognizerTemplateResult {
        return timeout
    }

    override fun toString(): String {
        return "sink($out)"
    }
}
