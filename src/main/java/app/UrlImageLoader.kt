package app

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Loads an image from its URL, sending the request headers configured for it.
 */
class UrlImageLoader(context: Context, private val enabled: ImageConfig) : ImageSourceHandler(context, "ImageURL") {
    override fun placeholder(data: ImageData, context: Context): Drawable? {
        return null
    }

    override fun writeKey(body: KeyWriter) {
        val filterData = data() as UrlImageData
        body.append(filterData.key)
    }

    override fun load(
        cc: ImageRequestBuilder,
        ctx: Context,
    ) {
        val filterData = data() as UrlImageData

        // Only request the URL when one is set
        if (filterData.url.isNotBlank()) {
            // Collect the configured request headers
            val headers = HeaderMap.Builder()

            filterData.headers?.forEach { item ->
                val key = item.name
                val value = HeaderMap.StringValue(item.value ?: "")

                if (headers.defaultUserAgent && key.equals("User-Agent", true)) {
                    // A configured User-Agent replaces the default one
                    headers.copyIfNeeded()
                    val values = headers.valuesFor(key)
                    values.clear()
                    values.add(value)
                    if (headers.defaultUserAgent && key.equals("User-Agent", true)) {
                        headers.defaultUserAgent = false
                    }
                } else {
                    headers.copyIfNeeded()
                    headers.valuesFor(key).add(value)
                }
            }

            // Hand the URL with its headers to the request
            val url = filterData.url
            headers.copyOnModify = true
            cc.setModel(UrlWithHeaders(url, HeaderMap(headers.entries)))
        }

        // Add the drawable built from the decoration, if any
        ImageStyles.loadDrawable(ctx, enabled, filterData.decoration)?.let {
            cc.addDrawable(it)
        }
    }
}
