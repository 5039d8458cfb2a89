package o

/** The reset of a forgotten security PIN, as its step handlers name the screen: [app.PinResetActivity]. */
typealias SecurityPinResetActivity = app.PinResetActivity
