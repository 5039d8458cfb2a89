package o

/** Switches of the push handling. */
object DebugSettings {
    /** Pushes that name another back end (DOWNLOADIDHASH) are dropped; debug builds take them all. */
    @JvmStatic
    fun isDownloadIdHashCheckEnabled(): Boolean = !app.DebugConfig.DEBUG

    /** Debug builds record the section of each push shown. */
    @JvmStatic
    fun isSectionTrackingEnabled(): Boolean = app.DebugConfig.DEBUG
}
