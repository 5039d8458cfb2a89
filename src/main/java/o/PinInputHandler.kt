package o

/**
 * The handler a PIN entry layout is bound with (o.DisabledBreadcrumbSource.write): its buttons
 * hand the entered PIN or the way back to it.
 */
open class PinInputHandler
