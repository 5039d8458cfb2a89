/*
 * Holds one shared extractSexNativeSet, built once from a receiver with no templates and returned
 * by every get(). createReceiver builds a new receiver on each call; passing true adds one
 * AustriaIdFrontRecognizerTemplate whose callback ignores the string it receives.
 */
package o

object SexSetFactory {

    private val instance: extractSexNativeSet

    init {
        instance = extractSexNativeSet(createReceiver(false))
    }

    fun get(): extractSexNativeSet {
        return instance
    }

    fun createReceiver(withTemplate: Boolean): extractSexNativeSet.MediaBrowserCompatCustomActionResultReceiver {
        val receiver = extractSexNativeSet.MediaBrowserCompatCustomActionResultReceiver()
        if (withTemplate) {
            val template = AustriaIdFrontRecognizerTemplate(NoOpCallback)
            template.write_3 = AustriaIdFrontRecognizerTemplate.write.BODY
            receiver.MediaSessionCompatQueueItem.add(template)
        }

        return receiver
    }

    private object NoOpCallback : AustriaIdFrontRecognizerTemplate.IconCompatParcelizer {
        override fun RemoteActionCompatParcelizer(jsonString: String) {
            // No-Op
        }
    }
}
