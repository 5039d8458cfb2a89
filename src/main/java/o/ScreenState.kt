package o

/**
 * Equality covers all three fields, and hashCode mixes those same fields, so equal states hash
 * alike.
 */
data class ScreenState(
    val enabled: Boolean = false,
    val verified: Boolean = false,
    val mode: ScreenMode = ScreenMode.Default
) {

    // Keeps the labels of the original string form.
    override fun toString(): String =
        "AutoCrashlyticsReportEncoderCrashlyticsReportSessionUserEncoder(RemoteActionCompatParcelizer=" + enabled +
            ", IconCompatParcelizer=" + verified +
            ", MediaBrowserCompatCustomActionResultReceiver=" + mode + ")"

    // Booleans hash as 1 and 0.
    override fun hashCode(): Int =
        ((if (enabled) 1 else 0) * 31 + (if (verified) 1 else 0)) * 31 + mode.hashCode()
}
