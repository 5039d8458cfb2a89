package o

/**
 * The result passes unchanged to the base adapter; only write is overridden.
 */
class ImageReturnProcessorResultAdapter(result: ImageReturnProcessorTemplateResult): TemplateResultAdapter<ImageReturnProcessorTemplateResult>(result) {
    private lateinit var parsers: List<SerbiaAccountParser>

    // Wraps the list produced by the base class
    override fun write(): List<SerbiaAccountParser> {
        return WrappedList(super.write())
    }
}
