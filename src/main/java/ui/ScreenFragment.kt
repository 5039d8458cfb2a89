/*
 * Base fragment for model-driven screens. It inflates the content, binds a root element tree to
 * the view model and applies the model's background. It runs startup, refresh and queued actions
 * by forwarding them to the hosting activity. Lifecycle signals go out on the view model's
 * SCREEN_LIFECYCLE channel. Named elements are found by a depth-first walk through groups and
 * decorators.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorView
import hr.telleza.android.ae.core.elementsvm.groups.AEGroupAbstractView
import hr.telleza.android.ae.core.elementsvm.groups.AEGroupValidatorView

abstract class ScreenFragment<MODEL : ModelBase, VIEW_MODEL : ViewModelBase<MODEL>> : BaseFragment(),
    ScreenHost, ScreenCallbacks {

    /**
     * Read in onCreate, so it must be set before the fragment is created to take effect.
     */
    @JvmField
    var createOption: Boolean = false

    /**
     * Saved into the state bundle so a recreated fragment does not repeat the startup action.
     */
    private var startupActionDone: Boolean = false

    abstract fun model(): MODEL

    abstract fun viewModel(): VIEW_MODEL

    abstract override fun screenState(): ScreenState

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun bindViews(savedInstanceState: Bundle?)

    // Resolved lazily from the dependency container bound to this component
    @JvmField
    val registryDelegate: Lazy<ElementRegistry> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Synchronized so the registry is fetched from the container once; elementRegistry and the
        // direct registryDelegate.value calls below share that instance.
        ComponentDependencies.containerOf(this).get(ElementRegistry::class, null, null)
    }

    final override val elementRegistry: ElementRegistry by registryDelegate

    final override fun identifierOf(name: String): Int {
        return elementRegistry.idResolver().resolve(name)
    }

    @JvmField
    var rootElement: ScreenElement? = null

    fun bindRootElement(element: ScreenElement?) {
        // Keeps the view model's root view state in step with the element; passing null clears
        // both.
        rootElement = element
        viewModel().rootViewState = element?.viewState()
    }

    open fun elements(): List<ScreenElement> = rootElement?.let { listOf(it) }
        ?: emptyList()

    override fun eventBus(): EventBus = viewModel().eventBus

    final override fun messages(): List<ScreenMessage> = viewModel().messages()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyCreateOption(createOption)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: the root element is initialized before views are bound, and all elements
        // are refreshed (null keys) before startup runs. SCREEN_INITIALIZED is published last.
        val view = createContentView(inflater, container)
        rootElement?.initialize()
        bindViews(savedInstanceState)
        refreshElements(null)
        setBackgroundOrColor(view)
        handleStartup(savedInstanceState)
        scheduleInitPolling()
        return view
    }

    private fun scheduleInitPolling() {
        eventBus().channel("SCREEN_LIFECYCLE").publish("SCREEN_INITIALIZED", "true", null)
    }

    private fun setBackgroundOrColor(view: View?) {
        val background = model().background
        // Nothing happens when the model has no background or the fragment has no context; the
        // view's background changes only if the loader's result carries a drawable.
        background?.let {
            context?.let { ctx ->
                GlobalRegistry.ensureInitialized()
                val loaders = GlobalRegistry.registryLazy().value.imageLoaders()
                loaders.request(background, ctx).into(view) { result ->
                    result.drawable?.let { drawable ->
                        view?.background = drawable
                    }
                }
            }
        }
    }

    // Runs the screen's startup action once, also across saved state restoration
    private fun handleStartup(savedInstanceState: Bundle?) {
        val startup = screenState().definition.startupAction
        startup?.let {
            // A true flag from the restored bundle keeps the action from running again. For
            // example, a fresh fragment with startupState 0 runs it, but one restored with the
            // flag set, or with any other startupState, does not.
            startupActionDone = startupActionDone || savedInstanceState?.getBoolean(STARTUP_ACTION_KEY) == true
            if (screenState().startupState == 0 && !startupActionDone) {
                executeAction(startup)
                startupActionDone = true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STARTUP_ACTION_KEY, startupActionDone)
    }

    open fun onScreenShown() {
        // Runs the reload action first, then the action queued for this screen id, then publishes
        // SCREEN_SHOWN.
        readScreenActions()
        scheduleTimerPolling()
        handleScreenStartup()
    }

    private fun handleScreenStartup() {
        eventBus().channel("SCREEN_LIFECYCLE").publish("SCREEN_SHOWN", "true", null)
    }

    open fun scheduleTimerPolling() {
        // Removing the entry means each queued action runs at most once, on the next showing of
        // its screen.
        val delayedActions = ScreenFactory.pendingActions().remove(model().screenId)
        delayedActions?.let {
            executeAction(it)
        }
    }

    open fun readScreenActions() {
        // refreshAction runs only when the screen registry says this screen id needs a reload.
        if (registryDelegate.value.screens().shouldReload(model().screenId)) {
            screenState().refreshAction?.let {
                executeAction(it)
            }
        }
    }

    final override fun isReloadRequired(screenId: String): Boolean = registryDelegate.value.screens().shouldReload(screenId)

    override fun refreshElements(keys: Array<String>?) {
        (rootElement as? IdentifiableElement)?.refresh(true, keys)
    }

    override fun executeAction(descriptor: ElementDescriptor) {
        (activity as? ElementListener)?.executeAction(descriptor)
    }

    final override fun findElement(name: String): ScreenElement? {
        for (element in elements()) {
            // Returns the first match among top-level elements; continue skips elements whose
            // subtree has none.
            return findIn(name, element) ?: continue
        }
        return null
    }

    private fun findIn(name: String, element: ScreenElement): ScreenElement? {
        return when {
            // A decorator is never returned itself, even if its name matches; the search passes to
            // its delegate or item instead. Presenter groups search those calendars that are
            // screen elements, and view groups search their children.
            element is IdentifiableElement && element.elementName() == name && element !is AEDecoratorPresenter<*> && element !is AEDecoratorView<*, *> -> element
            element is AEGroupAbstractPresenter<*> -> findInList(name, element.calendars.filterIsInstance<ScreenElement>())
            element is AEGroupAbstractView<*, *> -> findInList(name, element.children)
            element is AEDecoratorPresenter<*> -> (element.delegate as? ScreenElement)?.let { findIn(name, it) }
            element is AEDecoratorView<*, *> -> findIn(name, element.item)
            else -> null
        }
    }

    private fun findInList(name: String, elements: List<ScreenElement>) = elements.asSequence().mapNotNull { findIn(name, it) }.firstOrNull()

    open fun dispatchValidation(name: String, results: List<ElementNode>) {
        for (element in elements())
            // Stops at the first element that reports it handled the validation.
            if (element is ElementValidatable && element.applyValidation(
                    name,
                    results
                )
            ) return
    }

    fun applyMessages(validatable: ElementValidatable, validatorId: String, messages: List<ScreenMessage>) {
        // The two checks are independent, so a validator group view with a matching id takes the
        // messages and also passes them to its children.
        if (validatable is AEGroupValidatorView) {
            val localResult = validatable.model as ValidatorModel
            if (localResult.validatorId == validatorId)
                (validatable.viewModel() as ValidatorViewModel).messages = messages
        }
        if (validatable is AEGroupAbstractView<*, *>) {
            for (e in (validatable.viewModel() as GroupViewModel).children) {
                if (e is ElementValidatable) {
                    applyMessages(e, validatorId, messages)
                }
            }
        }
    }

    /**
     * Returning false leaves the exception unhandled here; subclasses override this to take it
     * over.
     */
    open fun handleError(exception: Exception): Boolean {
        return false
    }

    internal companion object {
        private const val STARTUP_ACTION_KEY = "startuActionDone"
    }
}
