package app

/** A text that a dialog shows, resolved in the view's context. */
typealias DisplayText = BindableText
