/*
 * A GenericConsumer whose single read override accepts any ScreenComponent and ignores it.
 */
package o

class BaseScanActivity : GenericConsumer {
    // Intentionally does nothing.
    override fun <MODEL : BaseModel, VIEWMODEL : BaseViewModel<MODEL>> read(template: ScreenComponent<MODEL, VIEWMODEL>) {}
}
