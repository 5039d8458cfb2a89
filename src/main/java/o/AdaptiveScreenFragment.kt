/*
 * Base fragment for adaptive screens. It sets the window's soft-input and status-bar mode from the
 * screen model, and queues actions until the view is ready, then replays them. List actions go to
 * the matching list element, and picker updates are applied to the picker presenter in place. A
 * refresh requested before the fragment is resumed waits until onResume.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.AEScreenBase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ActionLEOperation
import kotlinx.coroutines.launch
import hr.telleza.android.muci.ui.adaptive.elements.AEPickerAbstractPresenter
import kotlin.LazyThreadSafetyMode
import java.util.LinkedList

abstract class AdaptiveScreenFragment<MODEL : AEScreenBase, VIEW_MODEL : AEScreenData<MODEL>> :
    AdaptiveBaseFragment(),
    ScreenHolder<MODEL, VIEW_MODEL> {

    var screenFlag: Boolean = false

    /**
     * Returns model for this view.
     */
    final override var screen: MODEL by ScreenValueDelegate<MODEL>()

    /**
     * Returns view model for this view.
     */
    final override var screenData: VIEW_MODEL by ScreenValueDelegate<VIEW_MODEL>()

    /**
     * Set when contentViewFor builds a container, or through updateContainer.
     */
    private var containerLayout: ScreenContainerLayout? = null
    /**
     * While false, handleAction queues actions instead of running them. It is set by onViewCreated
     * or markViewReady.
     */
    private var viewReady: Boolean = false
    private var edgeToEdge: Boolean = false
    /**
     * Holds the refresh deferred by runWhenResumed; onResume runs it once, then clears it.
     */
    private var pendingResumeAction: (() -> Unit)? = null

    /**
     * Resolved on first use from this fragment's dependency scope; SYNCHRONIZED makes concurrent
     * first accesses share one instance.
     */
    private val screenPlugin: ScreenPlugin by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyScopeOf(this).resolve(ScreenPlugin::class, null, null)
    }

    /* Actions received before the view is created; dispatched once it is. */
    private var pendingActions: MutableList<ScreenAction> = LinkedList()

    open fun isEdgeToEdge(): Boolean = edgeToEdge

    protected fun updateContainer(layout: ScreenContainerLayout?) {
        containerLayout = layout
    }

    protected fun currentContainer(): ScreenContainerLayout? = containerLayout

    protected fun markViewReady() {
        viewReady = true
    }

    override fun setupScreen() {
        super.setupScreen()

        // Type 1 gives resize and 2 gives pan. Any other value gives resize only when it is null
        // and the screen has input fields; otherwise the window adjusts nothing and hides the
        // keyboard. For example, null with no fields gives NOTHING | STATE_HIDDEN.
        fun toSoftInputMode(inputType: Int?): Int {
            return when (inputType) {
                1 -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                2 -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                else -> run {
                    if (inputType == null && screen.hasInputFields) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                }
            }
        }

        activity?.window?.setSoftInputMode(toSoftInputMode(screen.softInputType))

        activity?.let {
            // Edge-to-edge draws a transparent status bar behind the content. Otherwise the bar is
            // translucent and takes a colour resource.
            if (isEdgeToEdge()) {
                it.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.window.statusBarColor = Color.TRANSPARENT
            } else {
                it.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                /* Status bar colour resource */
                it.window.statusBarColor = it.window.context.color(2131099725)
            }
        }

        screenPlugin.attach(this)

        // A MediaTypesAction is built only when the screen lists initial media types. It goes
        // through handleAction, so it waits in the queue if the view is not ready yet.
        screen.initialMediaTypes
            ?.let { initialMediaTypes ->
                MediaTypesAction().apply {
                    mediaTypes = initialMediaTypes
                }
            }
            ?.let { handleAction(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = childFragmentManager
        val listener = ChildFragmentListener(fragmentManager)
        // The list is created on demand so the add below never meets null.
        if (fragmentManager.childListeners == null) {
            fragmentManager.childListeners = ArrayList()
        }
        fragmentManager.childListeners.add(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is set before super.onViewCreated, so actions raised during it run at once.
        // Actions queued earlier replay only afterwards.
        viewReady = true
        super.onViewCreated(view, savedInstanceState)
        flushPendingActions()
    }

    override fun handleAction(action: ScreenAction) {
        if (viewReady) {
            // A list action is run on the screen's own list; the rest go up.
            if (action is ActionLEOperation) handleListOperation(action) else super.handleAction(action)
        } else {
            pendingActions.add(action)
        }
    }

    protected fun flushPendingActions() {
        // Queued actions replay in arrival order and now run directly. The list is replaced
        // afterwards rather than cleared during iteration.
        pendingActions.forEach {
            handleAction(it)
        }
        pendingActions = LinkedList()
    }

    /**
     * A non-null back action returns true: an IgnoredAction without dispatch, anything else after
     * handleAction. Only a missing back action returns false.
     */
    open fun handleBackPressed(): Boolean =
        screen.backAction
            ?.let { it as? IgnoredAction ?: handleAction(it) }
            .let { it != null }

    fun contentViewFor(presenter: ElementPresenter?): View? {
        // If some presenter is self-contained, the given presenter's view is used as is. Otherwise
        // a new container is built and remembered.
        return if (!needsContainer()) {
            presenter?.view()
        } else createContainer().also {
            containerLayout = it
        }
    }

    /* True when no element presenter provides its own container. */
    protected fun needsContainer(): Boolean {
        // Returns true only if no presenter yields an element reporting itself self-contained.
        return elementPresenters()
            .firstOrNull { findPresenter(it, SelfContainedElement::class.java) { element -> element.isSelfContained() } != null }
            .let { it == null }
    }

    /**
     * Clipping is off so children may draw past the bounds. The root presenter's view, if any, is
     * moved into the container.
     */
    protected fun createContainer(): ScreenContainerLayout {
        return ScreenContainerLayout(requireContext()).apply {
            clipChildren = false
            clipToPadding = false
            rootPresenter?.view()?.let { view ->
                moveView(this, view)
            }
        }
    }

    open fun handleFocusAction(focusAction: FocusAction) {
        // Only element focus is handled, and only when the found element is a FocusableElement;
        // anything else is ignored.
        if (focusAction.focusType == "focusType/element") {
            focusAction.elementId?.let {
                findElement(it) as? FocusableElement
            }?.focus()
        }
    }

    /**
     * Replace operations match items by id and change them only where a view exists at that index:
     * the stored item is swapped and the view rebound. If the replaced item is the selected one, a
     * value change is reported and the picker icon hidden. Delete operations remove each listed
     * id. Unknown operation types and missing pickers are ignored.
     */
    open fun handlePickerUpdate(actionBundle: PickerUpdateAction) {
        (findElement(actionBundle.elementId) as? AEPickerAbstractPresenter<*, *, *, *>)?.let { pickerPresenter ->
            actionBundle.operations.forEach { pickerOperation ->
                when (pickerOperation.operationType()) {
                    "PickerItemOperationReplace" -> {
                        (pickerOperation as PickerReplaceOperation).items.forEach { item ->
                            pickerPresenter.items()
                                .indexOfFirst { it.id == item.id }
                                .takeIf { it != -1 }
                                ?.let { idx ->
                                    pickerPresenter.itemViewAt(idx)?.apply {
                                        pickerPresenter.items()[idx] = item
                                        bind(item)
                                        if (item.id == pickerPresenter.selectedItemId()) {
                                            pickerPresenter.notifyValueChanged(true, null)
                                            hidePickerIcon()
                                        }
                                    }
                                }
                        }
                    }
                    "PickerItemOperationDelete" -> (pickerOperation as PickerDeleteOperation).itemIds.forEach { search ->
                        pickerPresenter.removeItem(search)
                    }
                }
            }
        }
    }

    /**
     * Applies a list action's operations, in order, to the list element whose aid its key names;
     * when no such list stands on the screen nothing is applied.
     */
    open fun handleListOperation(action: ActionLEOperation) {
        // Operations run in a coroutine on the fragment's lifecycle scope, so they stop when that
        // lifecycle is destroyed.
        common.ElementTree.find(elementPresenters(), action.key)?.takeIf { it is ListLoader }?.let { list ->
            lifecycleScope.launch { applyListOperations(action, list) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared after running so a later resume does not refresh again.
        pendingResumeAction.also {
            it?.invoke()
            pendingResumeAction = null
        }
    }

    final override fun runWhenResumed() {
        // The screen id is recorded as shown on every call, whether the refresh runs now or later.
        ScreenRegistry.shownScreenIds().add(screen.screenId)

        if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
            refreshScreen()
        } else {
            // A newer deferred refresh replaces any earlier one, so several calls before resume
            // give a single refresh.
            pendingResumeAction = {
                refreshScreen()
            }
        }
    }

    /**
     * Returns false for every close action; subclasses may override.
     */
    open fun handleCloseAction(closeAction: CloseAction): Boolean {
        return false
    }

    override fun bindViews(savedInstanceState: Bundle?) {

    }

    companion object
}
