package o

/** The app's edit field under the name the amount field builds on. */
typealias BaseEditText = InputEditText
