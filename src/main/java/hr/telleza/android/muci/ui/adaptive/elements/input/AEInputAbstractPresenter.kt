package hr.telleza.android.muci.ui.adaptive.elements.input

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.AEContext
import o.InputModel
import o.KeyboardUtils
import o.scopeProvider

/**
 * Base presenter for input form fields. Manages focus flow, IME actions, error display,
 * character filtering, and input validation. Subclasses provide the input layout in
 * [inputLayout] and may customise [inputText] and [performCommand].
 */
abstract class AEInputAbstractPresenter<MODEL : InputModel>(
    host: AEContext,
    model: MODEL,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<MODEL>(
    host, model, parent
), o.ErrorListener<o.ErrorResult>, o.InputElement,
    TextView.OnEditorActionListener, View.OnFocusChangeListener, o.FocusableElement,
    o.FieldUpdater, common.ValidationListener<common.ValidationResult>, common.DataListener {

    @JvmField
    var characterFilter: o.CharacterFilter? = null

    /** The filter under the name the input form group hands it by. */
    var characters: o.CharacterFilter?
        get() = characterFilter
        set(value) {
            characterFilter = value
        }

    private var currentValue: String? = null
    private var errorText: String? = null
    // Displayed when no error is active; starts from the model's helper text
    private var helperText: String? = model.helperText
    private var validationJob: Job? = null
    private var suppressFocusAction = false

    final override val isFocusable: Boolean
        get() = model.focusable

    override fun setupView() {
        super.setupView()
        inputLayout().editText?.apply {
            setOnEditorActionListener(this@AEInputAbstractPresenter)
            onFocusChangeListener = this@AEInputAbstractPresenter
        }
        service.eventBus().channel("SCREEN_LIFECYCLE").subscribe(service, this, "INFO")
    }

    override fun onEvent(category: String, name: String, message: String?) {
        super.onEvent(category, name, message)
        // Only INFO events change the helper text. A null message clears it.
        if (category == "INFO") {
            helperText = message
            inputLayout().setHelperText(helperText)
        }
    }

    /**
     * A step (focus left, done action) validates the value again; a validation asked for by the
     * form validates it and tells the form whether it holds.
     */
    open protected fun performCommand(command: o.InputCommand?, rules: List<o.InputRule>?) {
        when (command) {
            is o.InputCommand.Step -> validate(common.ValueValidator.Trigger.Source(command.trigger), emptyList())
            is o.InputCommand.Validate -> {
                validate(common.ValueValidator.Trigger.Source(2), emptyList())
                command.callback(isValid())
            }
            null -> {}
        }
    }

    /** Validates the value for the trigger; errors the screen already holds for the field come with it. */
    open fun validate(trigger: common.ValueValidator.Trigger, scanStrategies: List<common.ScanStrategy>) =
        onRevalidate(trigger, scanStrategies)

    /** The screen asks for a new validation (the date input's name for [validate]). */
    override fun onRevalidate(reason: common.ValueValidator.Trigger, first: List<common.ValidationError>) = Unit

    /** A validation outcome: its message is shown as the field's error, none clears it. */
    override fun onValidated(state: common.ValidationResult) =
        showError(o.ErrorResult(if (state.valid) null else state.message))

    /** The value counts as valid when both the check before and the one after accepting it hold. */
    override fun isValid(): Boolean = validateBeforeRatingAccepting() && validateAfterRatingAccepting()

    open fun validateBeforeRatingAccepting(): Boolean = true

    open fun validateAfterRatingAccepting(): Boolean = true

    /** A value set for the field from outside (a SET event) is received as data for it. */
    override fun onSetValue(message: String, originator: String?) = onValueReceived(message, originator)

    /** A value for the field: shown and kept. */
    open fun onValueReceived(key: String, value: String?) = onDataReceived(key, value)

    override fun onDataReceived(receiver: String, event: String?) = applyValue(receiver, event)

    /** The id the screen addresses the field's data and validations by: its name. */
    fun listenerId(): String = getName()

    fun key(): String = listenerId()

    /** The model under the name the text input reads it by. */
    protected val parser: MODEL get() = model

    /** The screen the field stands on. */
    val screen: AEContext get() = host

    fun isVisible(): Boolean = isVisibleState()

    /** Keeps the value in the model without sending it. */
    open fun update(value: String?) {
        model.value = value
    }

    /** Keeps the value, runs block (its validation), then sends the value if it is valid. */
    protected fun postUpdate(value: String?, block: () -> Unit) = updateModel(value, block)

    /** The date input's name for [postUpdate]. */
    protected fun changeValue(value: String?, block: () -> Unit) = updateModel(value, block)

    /** Once the value has length characters, the input focus moves on to the field named element. */
    protected fun applyLength(element: String, length: Int) {
        if ((model.value?.length ?: 0) >= length) {
            (host.findElement(element) as? o.FocusableElement)?.requestInputFocus()
        }
    }

    open fun viewBinding(): androidx.databinding.ViewDataBinding = binding

    /** Whether the field is still working on its value (a picker open). */
    open fun isBusy(): Boolean = false

    /** The field's view, under the name the date input gives it. */
    val inputView: Lazy<View> get() = elementView

    open fun dataBinding(): androidx.databinding.ViewDataBinding = viewBinding()

    open fun setEnabled(enabled: Boolean) = inputLayout().setEnabled(enabled)

    open fun contentDescription(): String? = null

    open fun linkedElement(): common.LinkedElement? = null

    open fun targetElement(): common.Element? = null

    /** Runs the action of the field's action icon. */
    fun onActionClicked() {
        (model as? common.ActionModel)?.action?.action?.let { host.handleAction(it) }
    }


    /**
     * @property des Updates the visual focus state of the input field. When the field gains
     * focus, the IME action is set to NEXT, or to DONE when no focusable element follows and
     * a character filter is set. When the field loses focus without an explicit IME action,
     * a step command is performed.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // the host is expected to be a screen container
        service as o.ElementContainer
        if (hasFocus) {
            val nextInputElement = findNextFocusable()
            // The IME action is chosen when focus is gained, before the keyboard shows it. DONE is
            // used only when nothing focusable follows and a character filter is set. Otherwise
            // NEXT is used, even on the last field, and the NEXT branch below handles that case.
            inputLayout().editText?.imeOptions = when {
                nextInputElement != null -> EditorInfo.IME_ACTION_NEXT
                characterFilter != null -> EditorInfo.IME_ACTION_DONE
                else -> EditorInfo.IME_ACTION_NEXT
            }
        } else {
            // Losing focus runs Step(0) unless the loss came from onFocusCleared. In that case the
            // suppression is used up once and the flag goes back to false.
            if (!suppressFocusAction)
                performCommand(o.InputCommand.Step(0), null)
            else
                suppressFocusAction = false
        }
        inputLayout().setFocused(hasFocus)
    }

    /**
     * @property des Handles keyboard action events triggered from the software keyboard.
     * Two actions are handled:
     *   - IME_ACTION_NEXT (5): Moves focus to the next focusable element. If none exists,
     *     dismisses the keyboard and clears the focus.
     *   - IME_ACTION_DONE (6): Performs a [o.InputCommand.Step] and, if the input is valid,
     *     hides the keyboard and applies the character filter (optional).
     * Returns false for unhandled action codes.
     */
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                val nextInputElement = findNextFocusable()
                if (nextInputElement != null) {
                    // The flag is cleared before clearFocus() so that leaving the field through
                    // the NEXT action still runs Step(0).
                    suppressFocusAction = false
                    inputLayout().editText?.clearFocus()
                    // KeyboardUtils.advance is called for every next element except the last
                    // focusable one.
                    if (!nextInputElement.isLastFocusable)
                        KeyboardUtils.advance(service.getContext(), view)
                    nextInputElement.requestInputFocus()
                } else {
                    KeyboardUtils.advance(service.getContext(), view)
                    suppressFocusAction = false
                    inputLayout().editText?.clearFocus()
                }
                true
            }
            EditorInfo.IME_ACTION_DONE -> {
                // Step(2) runs before isValid(). The keyboard is hidden and the filter applied
                // only when the field is valid after the step.
                performCommand(o.InputCommand.Step(2), null)
                if (isValid()) {
                    KeyboardUtils.hide(service.getActivity() as Activity)
                    characterFilter?.let {
                        service.applyCharacterFilter(it)
                    }
                }
                true
            }
            else -> false
        }
    }
    /**
     * @property des Traverses the screen element tree and returns the first [o.FocusableElement]
     * that appears after this element, is currently shown, and is enabled and focusable.
     * Returns null if this element is the last focusable one.
     */
    private fun findNextFocusable(): o.FocusableElement? {
        val screenDPO = service as? o.ElementContainer ?: return null
        val allFocusable = (screenDPO.children
            ?.let { o.ElementChildren.childrenOf(it) }
            ?.filterIsInstance<o.FocusableElement>()
            ?: return null)

        // Elements up to and including this one are skipped, so only elements after it in the
        // order from childrenOf can match.
        var foundSelf = false
        return allFocusable.firstOrNull { element ->
            if (!foundSelf) {
                if (element == this)
                    foundSelf = true
                false
            } else {
                val androidView = (element as? o.ViewElement)?.view()
                if (androidView == null || !androidView.isShown)
                    false
                else {
                    // The enabled check applies only to AEAbstractPresenter elements. With no
                    // state, defaultEnabled decides.
                    val aePresenter = element as? hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter<*>
                    if (aePresenter != null &&
                        !(aePresenter.stateHolder.getState()?.enabled
                            ?: aePresenter.stateHolder.defaultEnabled)
                    )
                        false
                    else
                        element.isFocusable
                }
            }
        }
    }

    override fun requestInputFocus() {
        val state = stateHolder.getState()
        if (state?.enabled ?: stateHolder.defaultEnabled) {
            inputLayout().apply {
                // Touch mode needs this set, or requestFocus() on the layout is refused.
                isFocusableInTouchMode = true
                requestFocus()
                // The post defers focusing the edit text and showing the soft input until after
                // the layout's own focus request. With no edit text, nothing more happens.
                post {
                    val editText = inputLayout().editText ?: return@post
                    editText.requestFocus()
                    service.getActivity()?.let { activity ->
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(editText, 0)
                    }
                }
            }
        }
    }

    final override fun onFocusCleared(cleared: Boolean) {
        // Raising the flag makes the focus loss caused by the clearFocus() below skip the Step(0)
        // command in onFocusChange. The flag is reset on that same focus loss.
        suppressFocusAction = true
        inputLayout().editText?.clearFocus()
    }

    /**
     * @property des Standard input field validation implementation.
     * Reports success right away unless the field is active and should be validated.
     */
    open override fun validate(rules: List<o.InputRule>?, callback: (Boolean) -> Unit) {
        // Inactive fields, and fields that should not be validated, report true at once without
        // running any command.
        if (!active() || !shouldValidate()) {
            callback(true)
            return
        }
        // A missing edit text counts as unfocused.
        val hasFocus = inputLayout().editText?.hasFocus() ?: false
        performCommand(o.InputCommand.Validate(callback, hasFocus), rules)
    }

    protected fun updateModel(
        value: String?,
        block: () -> Unit
    ) {
        // The value is stored before block runs, and the refresh comes after both.
        model.value = value
        block()
        refresh(false, null)
    }

    protected fun currentError(): String? = errorText

    /**
     * @property des Updates the error display in the input layout.
     * If an error message is present, it is shown instead of helper text.
     * If there is no error but a helper text exists, helper text is restored
     * and the error state is cleared.
     * A refresh is requested when the result asks for it.
     */
    override fun showError(result: o.ErrorResult) {
        errorText = result.message
        when {
            // An error message takes precedence over helper text.
            errorText != null -> inputLayout().setError(errorText)
            helperText != null -> {
                val layout = inputLayout()
                // The error is disabled and cleared only when one is showing, before the helper
                // text is restored.
                if (layout.errorState.hasError) {
                    layout.setErrorEnabled(false)
                    layout.setError(null)
                }
                layout.setHelperText(helperText)
            }
            else -> inputLayout().setError(null)
        }
        if (result.needsRefresh) refresh(false, null)
    }

    fun applyFilter() {
        val state = stateHolder.getState()
        val visible = state?.enabled ?: stateHolder.defaultEnabled
        // A ReferenceFilter is applied even when the field is disabled.
        if (visible || model.characterFilter is o.ReferenceFilter) {
            model.characterFilter?.let { filter ->
                service.applyCharacterFilter(filter)
            }
        }
    }

    final override fun updateError(name: String, error: String?) {
        // The layout is touched only when this field's error actually differs.
        if (errorChanged(name, error)) {
            val view = elementView.value as View
            val parent = view.parent
            if (parent != null)
                // This makes the parent treat the field as its focused child, which scrolling
                // containers use to bring it into view.
                parent.requestChildFocus(view, view)
            inputLayout().setErrorEnabled(true)
            inputLayout().setError(error)
        }
    }

    open fun errorChanged(name: String, error: String?): Boolean {
        return if (name == fieldName()) {
            val errorState = inputLayout().errorState
            // Stale errorText is ignored while hasError is false. Null equals null, so clearing an
            // absent error is no change.
            val currentError = if (errorState.hasError) errorState.errorText else null
            currentError != error
        } else false
    }

    override fun onStateChanged(resource: o.LabelResource) {
        super.onStateChanged(resource)
        setEnabled(resource.enabled)
    }

    /** The field's layout, under the name the text input gives it. */
    protected open val inputLayout: o.InputLayout get() = inputLayout()

    protected open fun inputLayout() : o.InputLayout = inputLayout

    fun scheduleFilter(
        characterFilter: o.CharacterFilter,
        debounceDelay: Long
    ) {
        // Cancelling the pending job debounces the filter. With a delay of 300 and three
        // keystrokes within 300 ms, only the last job survives, so the filter runs once.
        validationJob?.cancel()
        validationJob = service
            .scopeProvider()
            .launch(Dispatchers.IO) {
                delay(debounceDelay)
                val newValueInput = this@AEInputAbstractPresenter.inputText()
                // skip filtering when the text has not changed since the last run
                if (currentValue != newValueInput) {
                    currentValue = newValueInput
                    withContext(Dispatchers.Main) {
                        service.applyCharacterFilter(characterFilter)
                    }
                }
            }
    }

    open protected fun inputText(): String =
        valueText() ?: ""

    /**
     * An inactive field always counts as having text.
     */
    protected fun hasInputText() = if (active())
        inputLayout().editText?.text?.isNotEmpty() ?: false
    else true

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {}
}
