// Stand-in for OkHttp's MediaType as the app carried it (app.ContentType; OkHttp is not on the class
// path): the media type a request body declares, kept as parsed.
package app

class ContentType private constructor(val mediaType: String) {
    override fun toString(): String = mediaType

    companion object {
        @JvmStatic
        fun parse(mediaType: String): ContentType = ContentType(mediaType.trim())
    }
}
