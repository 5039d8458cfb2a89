package app

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData

/**
 * Where a screen's view model asks to go.
 */
sealed class Destination {
    /** An outside link, the URL held by the string resource. */
    data class Link(val urlRes: Int) : Destination()

    /** An information page, the URL held by the string resource. */
    data class Page(val urlRes: Int) : Destination()

    /** A screen of the app opened directly, by the intent that the function gives. */
    open class Direct(val intentFor: (Context) -> Intent) : Destination()

    /** A screen of the app, by its route. */
    open class Screen(val route: String) : Destination() {
        override fun toString(): String = "Screen($route)"
    }
}

/** The bank's contacts, in their public (pre-login) mode, as the routing screen's support event opens them. */
object ContactScreen : Destination.Direct({ Intent(it, o.EntityTemplate::class.java).putExtra("IS_PUBLIC_SCREEN", true) })

/** Branches and ATMs, in their public (pre-login) mode, as the static "lbs" navigation opens them. */
object LocationsScreen : Destination.Direct({ Intent(it, o.LbsActivity::class.java).putExtra("IS_PUBLIC_SCREEN", true) })

object ExchangeRatesScreen : Destination.Screen("prelogin:exchangeRates")

/** The help screen, as the routing screen's help event opens it. */
object HelpScreen : Destination.Direct({ Intent(it, o.CrashlyticsReportFilesPayloadFileBuilder::class.java) })

object NewsScreen : Destination.Screen("prelogin:news")

object SecurityTipsScreen : Destination.Screen("prelogin:securityTips")

object TermsScreen : Destination.Screen("prelogin:terms")

/**
 * The destinations a view model sends; each is handed to the observing screen once.
 */
class Navigation : LiveData<Destination?>() {
    fun send(destination: Destination) {
        value = destination
        // Consumed at once, so a screen that starts observing later does not open it again.
        value = null
    }

    /** A screen that hosts others and handles their requests (see [ScreenActionHost]). */
    interface Host : ScreenActionHost

    /** A screen that shows its own errors: true when it handled the error. */
    interface ErrorHandler {
        fun handleError(e: Exception): Boolean
    }
}

/**
 * A view model that sends destinations to its screen.
 */
interface Navigating {
    val navigation: Navigation
}
