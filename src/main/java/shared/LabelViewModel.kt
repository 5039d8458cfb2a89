package shared

import common.AEContext

typealias BaseViewModel = common.ElementViewModel<LabelItem>
typealias ElementViewModel<MODEL> = common.ElementViewModel<MODEL>
typealias ElementState = common.ElementState

/** A host that queues an element's rendering on its root view instead of running it at once. */
interface DeferredHost

/** The state an element view renders. */
class RenderState

/** The view model of an AE label element: the label's text, ready once initialized. */
class LabelViewModel(val host: AEContext, model: LabelItem) : common.ElementViewModel<LabelItem>(model) {

    val text: String get() = model.content.text

    private var initialized = false

    override fun initialize() {
        initialized = true
    }

    fun isReady(): Boolean = initialized
}
