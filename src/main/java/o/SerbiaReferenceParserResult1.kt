package o

/**
 * A text as the back end sends it, in HTML (null until the back end's value is set); the screens
 * bind it to their text views, and SpannedTextHolder keeps it parsed.
 */
open class SerbiaReferenceParserResult1 {
    @JvmField
    var html: String? = null
}
