/*
 * Each invocation processes the parser against the stored items and result, exactly as
 * ParserReadWithResult does.
 */
package o

internal class ParserReadWithResultAlt(
    private val processor: ReferenceProcessor, private val items:
    List<ParserItem>,
    private val result: ReferenceResult
) : (ReferenceParser) -> Unit {
    override fun invoke(parser: ReferenceParser) {
        read(parser)
    }

    fun read(parser: ReferenceParser) {
        processor.process(parser, items, result)
    }
}
