package o

import android.text.SpannableStringBuilder
import android.text.Spanned
import org.xmlpull.v1.XmlPullParser

/**
 * Supplies common functionality for all [SpanParser]
 *
 * @param iconResource  the associated resource
 */
abstract class SpanParser(private val iconResource: IconResource) {

    /**
     * Retrieves the iconResource we're currently handling
     *
     * @return  the associated [IconResource] of this instance
     */
    fun resource(): IconResource {
        return iconResource
    }

    /**
     * The start of the span
     */
    @JvmField
    var start: Int = 0

    /**
     * The end of the span
     */
    @JvmField
    var end: Int = 0

    /**
     * The spans we handle
     */
    abstract fun spans(): List<Any>?

    /**
     * Name of the span parser, used for equality
     */
    abstract fun name(): String

    /**
     * Reads the span's data
     *
     * @param parser    the parser to read from
     */
    abstract fun parse(parser: XmlPullParser)

    /**
     * Applies the spans to the given text
     *
     * @param text  the string builder / CharSequence
     */
    fun applySpans(text: SpannableStringBuilder): SpannableStringBuilder {
        // A null list leaves the text unchanged. Every span gets the same range, and with
        // INCLUSIVE_EXCLUSIVE text inserted at start joins the span while text inserted at end
        // does not.
        spans()?.forEach { span ->
            text.setSpan(
                span,
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return text
    }

    /**
     * Compares the object by class and name
     *
     * @param other compared object
     * @return `true` if this is the other object or the other object has the same class and name, or `false`
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must be exactly equal, so a subclass with the same name is not equal.
        if (javaClass != other?.javaClass) return false

        return this.name() == (other as SpanParser).name()
    }

    override fun hashCode(): Int {
        // Hashes the name only, matching equals; start and end play no part in either.
        return name().hashCode()
    }
}
