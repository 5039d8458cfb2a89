package o

/**
 * Base of the processors that work for a parent processor in an item color; each says whether it
 * is enabled.
 */
abstract class ProcessorBase<P>(@JvmField val color: ItemColor, @JvmField val processor: P) {
    abstract val isEnabled: Boolean
}
