package o

/**
 * The PIN entry of the login, as the login screen names it: it is [app.PinEntryFragment] (same
 * newInstance(title, next button text, page name, typology page, first time after reboot)).
 */
typealias LoginFragment = app.PinEntryFragment

/** The binding of the login's PIN entry: it is [app.PinEntryBinding]. */
typealias LoginFragmentBinding = app.PinEntryBinding
