package app

/**
 * What a network client tells the back end about itself: its id, the app's version, platform and
 * SDK names and the user agent; [attach] hands it a callback of the network state.
 */
interface ClientInfo {
    fun attach(networkCallback: NetworkCallback)

    fun clientId(): String

    fun appVersion(): String

    fun platform(): String

    fun sdk(): String

    fun userAgent(): String
}
