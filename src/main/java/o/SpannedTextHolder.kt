/*
 * Exposes text as a Spanned built from this object by the provider's parser on first read, then
 * reuses that cached result.
 */
package o

import android.text.Spanned

class SpannedTextHolder : SerbiaReferenceParserResult1() {

    private lateinit var spanned: Spanned

    // Parsed on first access and cached afterwards
    val text: Spanned
        get() {
            if (!::spanned.isInitialized) {
                spanned = HtmlParserProvider.getParser().parseHtml(this)
            }
            return spanned
        }
}
