package hr.telleza.android.ae.core.elements

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import common.AnimatedVisibilityPresenter
import common.EventSubscriber
import common.AEContext
import common.NamedPresenter
import common.Presenter
import common.PresenterInfo
import common.PresenterModel
import common.TagManager
import common.VisibilityData
import common.VisibilityState

abstract class AEAbstractPresenter<MODEL : PresenterModel>(
    val fragment: AEContext,
    val model: MODEL,
    val container: ViewGroup
) : Presenter, EventSubscriber, LifecycleObserver {

    /**
     * Lazy because subclasses assign binding in their own init, which runs after this class's
     * initializers.
     */
    final override val targetView: View by lazy {
        binding.root
    }

    abstract override val binding: ViewDataBinding

    /** The host and the model under the names some presenters read them by. */
    val host: AEContext get() = fragment
    val context: AEContext get() = fragment
    val element: MODEL get() = model
    open val config: MODEL get() = model
    val item: MODEL get() = model
    val template: MODEL get() = model
    val elementContext: MODEL get() = model
    val uiFacade: AEContext get() = fragment

    /** Applies the element's colours to the views of its layout. */
    val tagManager: TagManager by lazy { TagManager { targetView } }

    /** The binding under the name group presenters give it. */
    open val dataBinding: ViewDataBinding get() = binding

    /** The presenter's view, made on first use. */
    val lazyView: Lazy<View> = lazy { targetView }

    /** The view under the name decorators read it by. */
    val rootView: Lazy<View> get() = lazyView

    override fun isVisibleState(): Boolean {
        val value = visibilityData.value
        // Until the condition emits a value, the visibility from the data context decides.
        return value?.visible ?: visibilityData.contextVisible
    }

    final override fun createInfo(): PresenterInfo = fillInfo(PresenterInfo())

    override fun fillInfo(info: PresenterInfo) = info.apply {
        // Only named presenters that are currently visible add an entry.
        if (this@AEAbstractPresenter is NamedPresenter && isVisibleState()) {
            add(name = name, data = data)
        }
    }

    var enabledData = VisibilityData(
        fragment.dataContext(),
        model.enabledCondition
    )

    val visibilityData = VisibilityData(
        fragment.dataContext(),
        model.visibilityCondition
    )

    open fun onBind() = Unit

    /** Connects the presenter to its screen's stores; runs after onBind(). */
    open fun setup() = Unit

    /** Applies the element's settings to the bound views; runs at the end of bind(). */
    open fun configure() = applyStyle()

    /** Applies the element's style to the bound views (the default configure step). */
    open fun applyStyle() = Unit

    /** The binding of the element's layout. */
    open fun createBinding(): ViewDataBinding = binding

    override fun bind() {
        bindVariable()
        // Observed with the fragment as owner, so updates stop when its lifecycle ends.
        visibilityData.observe(fragment, Observer(::applyVisibility))
        enabledData.observe(fragment, Observer(::applyEnabled))
        // Lifecycle callbacks declared in subclasses fire only after this registration.
        fragment.lifecycle.addObserver(this)
        onModelInitialized()
        onBind()
        setup()
        configure()
        onAttached()
    }

    /** Runs first when the presenter is bound, once its model is set. */
    open fun onModelInitialized() = Unit

    /** Runs once the presenter is bound into the view its group added. */
    open fun onAttached() = Unit

    open fun applyVisibility(state: VisibilityState) {
        val previous = targetView.visibility
        targetView.visibility = if (state.visible) View.VISIBLE else View.GONE

        // Animates only on a GONE to VISIBLE change, not when the view was already shown.
        if (previous == View.GONE && targetView.visibility == View.VISIBLE) {
            (this as? AnimatedVisibilityPresenter)?.setVisibleAnimated(true, null)
        }
    }

    open fun applyEnabled(state: VisibilityState) {
        // The enabled condition reuses VisibilityState; its visible flag means enabled.
        targetView.isEnabled = state.visible
    }

    // Hands this presenter to the layout's binding variable.
    @CallSuper
    open fun bindVariable() {
        binding.setVariable(20, this)
    }

    final override fun asPresenter(): Presenter {
        return this
    }

    final override fun trySetClickListener(listener: View.OnClickListener): Boolean {
        // Presenters never accept a click listener.
        return false
    }

    override fun onDestroy() = Unit

    override fun onEvent(channel: String, key: String, data: String?) = Unit
}
