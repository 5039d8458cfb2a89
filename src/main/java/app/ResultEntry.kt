package app

/**
 * An entry of a result that is kept for a while: the result itself (null when there is none), how
 * long it stays valid, and the template it is shown with (app.StringResultEntry is one).
 */
abstract class ResultEntry {

    abstract fun getTimeoutMillis(): Long

    abstract fun getResult(): EntryResult?

    abstract fun getTemplate(): EntryTemplate
}

/** The result of a result entry, read from the text it was given. */
class EntryResult private constructor(val text: String) {

    companion object {
        /** The result that [text] holds. */
        @JvmStatic
        fun parse(text: String): EntryResult = EntryResult(text)
    }
}

/** The template a result entry is shown with. */
interface EntryTemplate
