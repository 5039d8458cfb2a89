/*
 * A callback that processes the given parser against stored items and an already typed result,
 * without touching the processor's flag.
 */
package o

internal class ParserRemoteWithResult(
    private val processor: ReferenceProcessor, private
    val items: List<ParserItem>,
    private val result: ReferenceResult
) : (ReferenceParser) -> Unit {
    override fun invoke(parser: ReferenceParser) {
        remote(parser)
    }

    fun remote(parser: ReferenceParser) {
        processor.process(parser, items, result)
    }
}
