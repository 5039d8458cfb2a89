/*
 * Gets a result source from a _copyBufferValue object, using its cached value when present or else
 * running an asParser task that fills a new ArraySerializerBase. On success, the result's event is
 * registered with TokenRegistry, using the settings object as the Context. Otherwise, an error
 * read from the result goes to ErrorReporter.
 */
package app

import android.content.Context
import o.ArraySerializerBase
import o._copyBufferValue
import o.asParser

object NativeEventSession {

    @JvmStatic
    fun refreshToken(tokenStore: AppSettings) {

        val deserializer = _copyBufferValue.MediaBrowserCompatCustomActionResultReceiver()
        val cachedSource = deserializer.MediaBrowserCompatMediaItem
        val analytics = if (cachedSource != null) {
            cachedSource.MediaBrowserCompatCustomActionResultReceiver()
        } else run {
            val bufferSpinner =
                ArraySerializerBase<String>()
            deserializer.MediaMetadataCompat.execute(asParser(deserializer, bufferSpinner))
            bufferSpinner.MediaBrowserCompatCustomActionResultReceiver
        }
        analytics.write { result ->
            if (result.MediaBrowserCompatCustomActionResultReceiver()) {
                val event = result.RemoteActionCompatParcelizer()
                TokenRegistry.register(
                    tokenStore as Context,
                    event
                )
            } else {
                // The first read result is discarded; only the second is reported, and only when
                // it isn't null.
                result.read()
                result.read()?.let { ErrorReporter.report(it) }
            }

        }
    }
}
