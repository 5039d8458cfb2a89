/*
 * Holds six required integers, an optional integer, a mutable flag and three optional strings,
 * with equals, hashCode and copy generated by the data class.
 */
package app

data class ValueRecord (val first: Int, val second: Int, val third: Int, val fourth: Int, val fifth: Int, val sixth: Int, val seventh: Int? = null, @JvmField var flag: Boolean, val text1: String? = null, val text2: String? = null, val text3: String? = null) {
    /**
     * Each property is printed under a label that differs from its name, so output must be matched
     * to properties by position.
     */
    override fun toString(): String {
        return "closeLogFile(MediaMetadataCompat=$first, MediaBrowserCompatSearchResultReceiver=$second, read=$third, MediaBrowserCompatCustomActionResultReceiver=$fourth, " +
                "write=$fifth, IconCompatParcelizer=$sixth, MediaDescriptionCompat=$seventh, MediaBrowserCompatMediaItem=$flag, MediaSessionCompatQueueItem=$text1, " +
                "RemoteActionCompatParcelizer=$text2, MediaBrowserCompatItemReceiver=$text3)"
    }

    companion object
}
