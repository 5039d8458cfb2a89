/*
 * A callback that passes the parser and items to ReferenceProcessor.processAll, with no result and
 * no flag change.
 */
package o

internal class ParserReadAction(
    private val processor: ReferenceProcessor,
    private val items: List<ParserItem>
) : (ReferenceParser) -> Unit {
    override fun invoke(parser: ReferenceParser) {
        read(parser)
    }

    fun read(parser: ReferenceParser) {
        ReferenceProcessor.processAll(
            processor, parser, items) }
}
