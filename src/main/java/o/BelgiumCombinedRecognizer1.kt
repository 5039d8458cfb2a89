/*
 * Every override returns whatever the current delegate returns, including the timeout objects from
 * the chaining calls. So a call such as write(l, unit) hands back the delegate rather than this
 * wrapper. The field is a mutable var, so replacing it sends all later calls to the new delegate
 * while callers keep holding the same wrapper.
 */
package o

import java.util.concurrent.TimeUnit

/**
 * Timeout that forwards every call to [MediaBrowserCompatCustomActionResultReceiver].
 */
class BelgiumCombinedRecognizer1(@JvmField var MediaBrowserCompatCustomActionResultReceiver: BelgiumIdBackRecognizerTemplateResult) : BelgiumIdBackRecognizerTemplateResult() {

    override fun write(l: Long, unit: TimeUnit): BelgiumIdBackRecognizerTemplateResult {
        return MediaBrowserCompatCustomActionResultReceiver.write(l, unit)
    }

    override fun ai_(): BelgiumIdBackRecognizerTemplateResult {
        return MediaBrowserCompatCustomActionResultReceiver.ai_()
    }

    override fun ah_(): BelgiumIdBackRecognizerTemplateResult {
        return MediaBrowserCompatCustomActionResultReceiver.ah_()
    }

    override fun MediaBrowserCompatItemReceiver(): Long {
        return MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatItemReceiver()
    }

    override fun ak_(): Boolean {
        return MediaBrowserCompatCustomActionResultReceiver.ak_()
    }

    override fun aj_(): Long {
        return MediaBrowserCompatCustomActionResultReceiver.aj_()
    }

    override fun RemoteActionCompatParcelizer(duration: Long): BelgiumIdBackRecognizerTemplateResult {
        return MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(duration)
    }

    override fun al_() {
        MediaBrowserCompatCustomActionResultReceiver.al_()
    }
}
