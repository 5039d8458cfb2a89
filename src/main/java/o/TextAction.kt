package o

import app.Action

/**
 * An action that copies a text: the text is formatted with [format] before it is copied, and
 * [toastMessage], when there is one, is shown once it is copied.
 */
abstract class TextAction : Action() {
    abstract val format: String?
    abstract val toastMessage: String?
}
