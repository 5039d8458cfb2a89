package o

/**
 * Runs a reference's back-end call through a parser with the items given, into a result; its flag
 * is cleared before a result is processed anew.
 */
interface ReferenceProcessor {
    fun setFlag(flag: Boolean)

    fun process(parser: ReferenceParser, items: List<ParserItem>, result: ReferenceResult)

    fun processAll(parser: ReferenceParser, items: List<ParserItem>)

    companion object {
        @JvmStatic
        fun processAll(processor: ReferenceProcessor, parser: ReferenceParser, items: List<ParserItem>) =
            processor.processAll(parser, items)
    }
}
