package o

import app.TextSource

/** A label's text as the back end sends it. */
open class LabelText(private val value: String?) : TextSource {
    override fun getText(): String? = value
}
