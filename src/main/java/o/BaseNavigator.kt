package o

/**
 * Where a navigator may go besides numbered routes: the instant payment scan and generate screens.
 */
open class Destination

object ScanPayment : Destination()

object GeneratePayment : Destination()

/**
 * The screen host a navigator opens screens in: it runs the action that opens a screen, and is told
 * beforehand whether that screen replaces the ones shown (the back stack is cleared) or goes on top.
 */
interface NavigatorHost {
    fun addOnContextAvailableListener(clearStack: Boolean)

    fun launch(action: PaymentBase)
}

/**
 * Base of the navigators: it opens screens in the host it is attached to. Numbered routes and
 * destinations it does not know are left alone; subclasses add theirs.
 */
abstract class BaseNavigator {
    private var host: NavigatorHost? = null

    fun attach(host: NavigatorHost) {
        this.host = host
    }

    /** The host the navigator is attached to; fails when it is not attached. */
    fun host(): NavigatorHost = host ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a host")

    /** Opens the screen the action leads to, in the host. */
    fun launch(action: PaymentBase) = host().launch(action)

    /** Goes to the numbered route; with [clearStack] the host is told first that the screen replaces the shown ones. */
    fun route(clearStack: Boolean, destination: Int) {
        if (clearStack) {
            host().addOnContextAvailableListener(true)
        }
        navigate(destination)
    }

    open fun navigate(destination: Int) {
    }

    open fun navigate(destination: Destination) {
    }
}
