/*
 * Clears the processor's flag first, then processes the parser with its items, casting the source
 * to ReferenceResult at call time.
 */
package o

internal class ParserWriteAction(
    private val processor: ReferenceProcessor, private
    val items: List<ParserItem>, private val source:
    ReferenceSource
) : (ReferenceParser) -> Unit {
    override fun invoke(parser: ReferenceParser) {
        write(parser)
    }

    fun write(parser: ReferenceParser) {
        processor.setFlag(false)
        processor.process(parser, items,
            source as ReferenceResult
        ) }
}
