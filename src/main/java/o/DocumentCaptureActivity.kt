package o

/** The fragments of package o name the listener lookup under this name too: it is [app.ListenerLookup]. */
typealias DocumentCaptureActivity = app.ListenerLookup
