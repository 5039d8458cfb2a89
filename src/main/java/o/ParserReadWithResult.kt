/*
 * A callback that processes each parser it receives with fixed items and a fixed result, leaving
 * the processor's flag untouched.
 */
package o

internal class ParserReadWithResult(
    private val processor: ReferenceProcessor,
    private val items: List<ParserItem>,
    private val result: ReferenceResult
) : (ReferenceParser) -> Unit {
    override fun invoke(parser: ReferenceParser) {
        read(parser)
    }

    fun read(parser: ReferenceParser) {
        processor.process(
            parser, items, result) }
}
