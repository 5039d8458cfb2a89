package o

/** Formats a text with a format (the one an action names); null when there is nothing to copy. */
interface TextProcessor {
    fun process(text: String, format: String?): String?
}
