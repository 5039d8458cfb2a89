package app

import app.DialogConfig

/**
 * What the routing view model asks its screen to do.
 */
sealed class RouteEvent {
    /** Show the text (an info page) that the string resource holds. */
    data class Text(val messageRes: Int) : RouteEvent()

    /** Open the outside link that the string resource holds. */
    data class Url(val urlRes: Int) : RouteEvent()

    /** Show a dialog. */
    data class Deeplink(val dialog: DialogConfig) : RouteEvent()

    /** Apply an action. */
    data class Payload(val actionTag: ShouldAllowAlphaCharacters) : RouteEvent()

    /** Set the login mode. */
    data class Flag(val enabled: Boolean) : RouteEvent()

    /** Several events in order. */
    data class Batch(val events: List<RouteEvent>) : RouteEvent()
}

/** Route to login for the home screen. */
object HomeEvent : RouteEvent()

/** Route to login from the pre-login home. */
object PreloginEvent : RouteEvent()

object SettingsEvent : RouteEvent()

object HelpEvent : RouteEvent()

object SupportEvent : RouteEvent()

/** The action types the routing screen applies: the app's actions, which carry an action tag. */
typealias ShouldAllowAlphaCharacters = BaseAction

/** The pre-login start screen, which opens the main screen for login. */
typealias CreateIntentHelper = shared.EntryActivity

/** The page that a text resource names (an info page's address). */
object ResultIntentFactory {
    @JvmStatic
    fun buildIntent(context: android.content.Context, text: String): android.content.Intent =
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(text))
}

/** A scan result of the enabled accessibility services: the untrusted ones and their combined hash. */
data class AccessibilityScanResult(val services: List<String> = emptyList(), val hash: String? = null)
