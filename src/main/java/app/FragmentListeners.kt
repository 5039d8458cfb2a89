package app

/** The fragments of package app name the listener lookup under this name too: it is [ListenerLookup]. */
typealias FragmentListeners = ListenerLookup
