/*
 * Holds one decoded pinning result: a common name, a flag and a list of pin strings, which start
 * out empty, false and empty.
 */
package core

data class PinningConfig(
    var commonName: String = "",
    var pinFlag: Boolean = false,
    val pins: MutableList<String> = mutableListOf<String>()
) {
    override fun toString(): String {
        return "AnalyticsDeferredProxyExternalSyntheticLambda0(write=$commonName, read=$pinFlag, MediaBrowserCompatCustomActionResultReceiver=$pins)"
    }
}
