/*
 * A processor over a GroupProcessor that is always enabled and exposes its own element list.
 */
package o

class ThreadProcessor(color: ItemColor, processor: GroupProcessor) : ProcessorBase<GroupProcessor>(color, processor) {
    @JvmField
    val elements = ElementList<ElementType>()
    override val isEnabled: Boolean = true
}
