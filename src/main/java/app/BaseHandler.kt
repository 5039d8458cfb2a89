package app

/**
 * A handler that answers options for JSON payloads. It keeps the context it was made with, whether
 * it is the fallback handler and the handler it hands on to (null when none).
 */
abstract class BaseHandler(
    val context: HandlerContext,
    val isFallback: Boolean,
    val next: BaseHandler?
) {
    /** The options for the payload [jsonString]. */
    abstract fun optionsFor(jsonString: String): HandlerOptions
}
