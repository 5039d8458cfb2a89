package shared

/** Where an element's load errors are shown. */
object ErrorDisplay {
    /** The application or activity that shows load errors to the user. */
    interface Handler {
        fun handleError(exception: Exception)
    }
}
