package hr.telleza.android.ae.core.elementsvm

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import common.ElementModel
import common.ElementResource
import common.ElementState
import common.ElementView
import common.ElementViewModel
import common.AEContext
import common.Presenter
import common.PresenterInfo
import o.AEViewController
abstract class AEAbstractView<MODEL : ElementModel, VIEW_MODEL: ElementViewModel<MODEL>>(
    val environment: AEContext,
    val model: MODEL
) : ElementView, Presenter, LifecycleObserver {
    /**
     * Lazy, so the environment's context is read only on first inflation, not at construction.
     */
    protected val inflater = lazy { LayoutInflater.from(environment.context) }

    /**
     * Built from binding() on first access. getView and the state observers all share this one
     * root.
     */
    val rootView: Lazy<View> = lazy { binding().root }

    /** The controller the view hands its actions and colours to: its screen's. */
    val controller: AEViewController get() = AEViewController(environment)

    /** The screen the view shows on. */
    val context: AEContext get() = environment

    override fun trySetClickListener(listener: View.OnClickListener): Boolean {
        return setClickListenerWrapped(listener)
    }

    /** Attaches the listener to the view's clickable part; false when it has none. */
    open fun setClickListenerWrapped(listener: View.OnClickListener): Boolean = false

    open fun presenter(): VIEW_MODEL = viewModel()

    open fun createState(state: common.ElementState): common.ElementState = state

    /** Whether the view has what it shows. */
    override fun isReady(): Boolean = true

    /** As a presenter of its group: the view, its layout's binding, and setup() as its binding. */
    override val targetView: View get() = rootView.value

    override val binding: ViewDataBinding get() = binding()

    override fun isVisibleState(): Boolean = rootView.value.visibility == View.VISIBLE

    override fun createInfo(): PresenterInfo = fillInfo(PresenterInfo())

    override fun fillInfo(info: PresenterInfo): PresenterInfo = info

    override fun bind() = setup()

    override fun asPresenter(): Presenter = this

    /** Renders the bound view: runs onBind. */
    open fun render(state: shared.RenderState) = onBind()

    /** Runs once the view model is bound. */
    open fun onBind() = Unit

    override fun validate(): Boolean {
        TODO("not used")
    }

    override fun bindResource(listener: ElementResource): ElementResource {
        TODO("not used")
    }

    final override fun newResource(): ElementResource {
        TODO("not used")
    }

    final override fun getView(): View = rootView.value

    /**
     * The order matters: the lifecycle observer is registered first, then the state observers,
     * then the view model is bound.
     */
    override fun setup() {
        environment.lifecycle.addObserver(this)
        observeState()
        bindViewModel()
        render(shared.RenderState())
    }

    open fun viewModel(): VIEW_MODEL = throw IllegalStateException("${javaClass.simpleName} gives no view model")

    open fun applyVisibility(resource: ElementState) {
        // GONE rather than INVISIBLE, so a hidden element takes no layout space.
        rootView.value.visibility = if (resource.value) View.VISIBLE else View.GONE
    }

    open fun observeState() {
        viewModel().enabled.observe(environment) { res ->
            res!!.let {
                rootView.value.isEnabled = it.value
            }
        }
        viewModel().visibility.observe(environment) { res ->
            res!!.let {
                applyVisibility(it)
            }
        }
    }

    open fun bindViewModel() {
        // initialize() runs before the view model is handed to the binding.
        viewModel().initialize()
        val viewModel = viewModel()
        // 24 is the data binding variable id of the view model
        binding().setVariable(24, viewModel)
    }

    override fun onDestroy() {}
}
