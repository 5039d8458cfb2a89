package o

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import common.AEContext
import common.InteractiveValueModel

/** The model of an input field: its helper text, whether it takes focus, and its filter. */
interface InputModel : InteractiveValueModel {
    val helperText: String?
    val focusable: Boolean
    val characterFilter: CharacterFilter?
}

/**
 * What a field raises on its screen once its characters are entered and valid: the event the
 * screen publishes on its MAIN channel with the field's value, so elements that refresh on it reload.
 */
open class CharacterFilter(@JvmField val event: String, @JvmField val value: String? = null)

/** A filter by a payment reference; it is applied even while its field is disabled. */
class ReferenceFilter(event: String, value: String? = null) : CharacterFilter(event, value)

/** A rule a field's value is checked against. */
class InputRule(@JvmField val pattern: String, @JvmField val message: String?)

/** A step of an input field's validation: a field left (Step) or a validation asked for. */
sealed class InputCommand {
    /** 0: focus left, 2: the keyboard's done action. */
    class Step(@JvmField val trigger: Int) : InputCommand()

    /** Checks the value; callback hears whether it is valid. */
    class Validate(@JvmField val callback: (Boolean) -> Unit, @JvmField val hasFocus: Boolean) : InputCommand()
}

/** A validation outcome: the error to show (null: none) and whether the field must refresh. */
class ErrorResult(@JvmField val message: String?, @JvmField val needsRefresh: Boolean = false)

/** Hears validation outcomes. */
interface ErrorListener<T> {
    fun showError(result: T)
}

/** A field that validates its value against rules. */
interface InputElement {
    fun validate(rules: List<InputRule>?, callback: (Boolean) -> Unit)
}

/** An element that the keyboard's next action can move the focus to. */
interface FocusableElement {
    val isFocusable: Boolean

    /** Whether no focusable element follows this one. */
    val isLastFocusable: Boolean get() = false

    fun requestInputFocus()

    fun onFocusCleared(cleared: Boolean)
}

/** A field whose text is watched and whose error its screen may set by field name. */
interface FieldUpdater : TextWatcher {
    fun updateError(name: String, error: String?)
}

/** An element with a view of its own. */
interface ViewElement {
    fun view(): View?
}

/** A screen that holds a tree of elements. */
interface ElementContainer {
    val children: List<Any>?
}

/** Flattens an element tree: each element, then its children (a group's presenters) in order. */
object ElementChildren {
    @JvmStatic
    fun childrenOf(children: List<Any>): List<Any> = children.flatMap { child ->
        listOf(child) + ((child as? hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter<*>)
            ?.calendars?.let { childrenOf(it) } ?: emptyList())
    }
}

/** The enabled state a field's state source gives it. */
typealias LabelResource = common.AEEnabledState

/** Whether an input layout shows an error, and which. */
class ErrorState(@JvmField val hasError: Boolean, @JvmField val errorText: CharSequence?)

/**
 * The input layout of an input field: the material text input layout, activated while its field
 * has focus.
 */
open class InputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputLayoutView(context, attrs) {

    fun setFocused(focused: Boolean) {
        isActivated = focused
    }

    val errorState: ErrorState
        get() = ErrorState(isErrorEnabled && error != null, error)
}
