/*
 * A callback that clears the processor's flag, then processes the parser with the stored items;
 * the source is cast to ReferenceResult and throws if it is not one.
 */
package o

internal class ParserRemoteAction(
    private val processor: ReferenceProcessor,
    private val items: List<ParserItem>,
    private val source: ReferenceSource
) : (ReferenceParser) -> Unit {
    override fun invoke(parser: ReferenceParser) {
        remote(parser)
    }

    fun remote(parser: ReferenceParser) {
        processor.setFlag(false)
        processor.process(
            parser, items, source as ReferenceResult)
    }
}
