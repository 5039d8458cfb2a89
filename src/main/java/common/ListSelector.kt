package common

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** A text a selector shows. */
open class TextValue(@JvmField var text: String = "")

/** A text given as HTML. */
class HtmlText : TextValue() {
    fun toSpanned(): Spanned = HtmlUtils.getInstance().parseHtml(text)
}

/** A value a chosen selector entry hands on: its name and payload (parcelled with the element that holds it). */
class AccountEntry(@JvmField val name: String, @JvmField val payload: String?) : android.os.Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(payload)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<AccountEntry> {
            override fun createFromParcel(parcel: android.os.Parcel) = AccountEntry(parcel.readString() ?: "", parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<AccountEntry>(size)
        }
    }
}

/** The values the chosen entries of an element's selectors hand on. */
class ParserCollection : ArrayList<AccountEntry>()

/** An entry of a selector template, chosen by its key. */
open class ParserEntry(@JvmField val key: String?)

/** An entry with a label, a hint under it and the values it hands on when chosen. */
open class LabeledParserEntry(
    key: String?,
    @JvmField val label: TextValue,
    @JvmField val hint: TextValue? = null,
    @JvmField val accounts: List<AccountEntry>? = null
) : ParserEntry(key)

/** A labeled entry that is checked while it is the chosen one. */
class CheckableParserEntry(
    key: String?,
    label: TextValue,
    hint: TextValue? = null,
    accounts: List<AccountEntry>? = null,
    @JvmField var checked: Boolean = false
) : LabeledParserEntry(key, label, hint, accounts)

/** The entries of a template selector. */
class ParserTemplate(@JvmField val parsers: List<ParserEntry>?)

/** Where an input takes its choices from; visibilityRule is the icon the selector shows. */
abstract class SelectorSource {
    @JvmField
    var visibilityRule: String? = null
}

/** A selector that stands for another one. */
class WrapperSource(@JvmField val inner: SelectorSource?) : SelectorSource()

/** A selector of template entries; it keeps the key of the chosen one. */
class TemplateSource(@JvmField val template: ParserTemplate?, @JvmField var selectedKey: String? = null) : SelectorSource() {
    fun currentKey(): String? = selectedKey
}

/** An item of a list selector: its key, label and the values it hands on. */
class ListSourceItem(@JvmField val key: String?, @JvmField val label: TextValue, @JvmField val children: List<AccountEntry>? = null)

/** A selector of list items; it keeps the key of the chosen one. */
class ListSource(@JvmField val items: List<ListSourceItem>?, @JvmField var selectedKey: String? = null) : SelectorSource()

/** A selector whose value is typed in. */
class FreeTextSource : SelectorSource()

/** A selector the screen offers in its own way. */
open class OtherSource : SelectorSource()

/**
 * A selector of several template entries at once: their keys joined by separator (at most limit
 * of them), their labels shown joined by separatorText.
 */
class JoinedListSource(
    @JvmField val template: ParserTemplate?,
    @JvmField val separator: String,
    @JvmField val separatorText: TextValue? = null,
    @JvmField val limit: Int? = null
) : OtherSource() {
    @JvmField
    var values: List<String>? = null

    fun currentValues(): List<String>? = values
}

/** The model of an input whose value is chosen in a selector. */
interface InputElementModel : InteractiveValueModel {
    val selector: SelectorSource?
    val multiSelect: Boolean
    val label: String?
    val description: String?
}

/** The enabled state an input shows. */
class InlineLabelState(@JvmField val enabled: Boolean)

/** An activity that opens the choices of a selector the user tapped. */
interface SelectorHost {
    fun openSelector(selector: SelectorSource?)
}

/**
 * What a selector input offers its screen; the values of its chosen entry go with its own. The
 * defaults stand on the value element the input is.
 */
interface ListSelectorContract {
    val hasSelection: Boolean
    fun hasSelectedValue(): Boolean
    fun isMultiSelect(): Boolean
    fun scrollToSelector()
    fun clearFocus(panic: Boolean)

    fun active(): Boolean
    fun updateValue(value: String?)

    /** Whether the input is shown and enabled. */
    fun isActive(): Boolean = active()

    /** Keeps and sends the chosen key. */
    fun dataValue(value: String?) = updateValue(value)

    /** Adds the values the input hands on. */
    fun collectParsers(result: ParserCollection): ParserCollection = result
}

/** The error and helper state of a selector's input layout. */
class SelectorErrorState(@JvmField val isEnabled: Boolean, @JvmField val helperTextEnabled: Boolean, @JvmField val helperText: String?)

/** The input layout of a selector: its error state and its end icon. */
class SelectorInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    val errorState: SelectorErrorState
        get() = SelectorErrorState(isErrorEnabled, isHelperTextEnabled, helperText?.toString())

    val endIconView: View?
        get() = findViewById(com.google.android.material.R.id.text_input_end_icon)
}

/** Binding of the selector input layout. */
class ListSelectorBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val layout: View = root.findViewById<View>(R.id.layout)!!

    @JvmField
    val inputLayout: SelectorInputLayout = root.findViewById<SelectorInputLayout>(R.id.inputLayout)!!

    @JvmField
    val editText: EditText = root.findViewById<EditText>(R.id.editText)!!

    @JvmField
    val selectorView: ImageView = root.findViewById<ImageView>(R.id.selectorView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ListSelectorBinding =
            ListSelectorBinding(inflater.inflate(R.layout.element_ae_input_list_selector, parent, false))
    }
}

/** Sets an edit text's text back once the input layout has laid it out. */
class RestoreTextRunnable(private val editText: EditText, private val text: String) : Runnable {
    override fun run() {
        if (editText.text.toString() != text) editText.setText(text)
    }
}

/** The image and text binding under the name selectors use. */
typealias ViewBinder = ViewBindings

/** View helpers of the selectors. */
object ViewUtils {

    /** A click listener that ignores clicks within intervalMs of the last one it ran. */
    @JvmStatic
    fun setDebouncedClickListener(view: View, intervalMs: Long, action: () -> Unit) =
        app.ClickUtils.setDebouncedClickListener(view, intervalMs) { action() }

    /** The nearest parent of the view of the type, or null. */
    @JvmStatic
    fun <T> findParent(view: View, type: Class<T>): T? {
        var parent = view.parent
        while (parent != null) {
            if (type.isInstance(parent)) return type.cast(parent)
            parent = parent.parent
        }
        return null
    }
}
