/*
 * A parser callback that clears the processor's flag, then processes the parser with its items;
 * the source must be a ReferenceResult or the cast throws.
 */
package o

internal class ParserMediaAction(
    private val processor: ReferenceProcessor, private
    val items: List<ParserItem>,
    private val source: ReferenceSource
) : (ReferenceParser) -> Unit {
    override fun invoke(parser: ReferenceParser) {
        media(parser)
    }

    fun media(parser: ReferenceParser) {
        processor.setFlag(
            false)
        processor.process(parser, items, source as ReferenceResult)
    }
}
