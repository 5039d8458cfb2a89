/*
 * Function object that returns HintSettings.getInstance() on every call, with one shared stateless
 * instance.
 */
package o

internal class DefaultHintProvider : () -> HintSettings {
    override fun invoke(): HintSettings = HintSettings.getInstance()

    companion object {
        val INSTANCE = DefaultHintProvider()
    }
}
