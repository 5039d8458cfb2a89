/*
 * Abstract wrapper that passes the shown calls and close straight to a wrapped delegate.
 * Subclasses can override the two-argument call and close, while the no-argument call is final and
 * always reaches the delegate.
 */
package o

import java.io.IOException

internal abstract class mrzVerifiedNativeGet(private val delegate: BelgiumIdFrontRecognizer) : BelgiumIdFrontRecognizer {
    fun write(): BelgiumIdFrontRecognizer = delegate

    @Throws(IOException::class)
    override fun RemoteActionCompatParcelizer(result: AustriaPassportRecognizerTemplateResult, count: Long): Long =
        delegate.RemoteActionCompatParcelizer(result, count)

    final override fun RemoteActionCompatParcelizer(): BelgiumIdBackRecognizerTemplateResult =
        delegate.RemoteActionCompatParcelizer()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    /**
     * Nests the delegate's own text, so stacked wrappers print as a chain.
     */
    override fun toString(): String = "${this::class.java.simpleName}($delegate)"
}
