/*
 * Maps a TextResult to its text, giving an empty string when that text is null.
 */
package o

object ResultTextMapper : Function1<TextResult, CharSequence> {
    override fun invoke(textResult: TextResult): CharSequence = textResult.text.orEmpty()
}
