/*
 * Presents an input element whose value is picked from a selector: it inflates a list-selector
 * binding, asks the host to open the selector on click, and shows the chosen entry. Both setupView
 * and displayValue unwrap the model's selector and pick the handler by its kind. selectTemplate
 * and selectListItem set the visible label, store the value through dataValue and keep the chosen
 * entry's account or child entries in parsers. collectParsers and sendValue then pass those stored
 * entries on, but only while the element is active. Any later display clears the error that
 * setLabel(fieldName, message) shows.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import common.AccountEntry
import common.CheckableParserEntry
import common.AEContext
import common.FreeTextSource
import common.HtmlText
import common.InlineLabelState
import common.InputElementModel
import common.JoinedListSource
import common.LabeledParserEntry
import common.ListSelectorBinding
import common.ListSelectorContract
import common.ListSource
import common.OtherSource
import common.ParserCollection
import common.RestoreTextRunnable
import common.ScrollContainer
import common.SelectorSource
import common.TemplateSource
import common.TextValue
import common.ViewBinder
import common.ViewUtils
import common.WrapperSource

class AEInputListSelectorPresenter(host: AEContext,
                                   model: InputElementModel,
                                   container: ViewGroup)
    : AEInteractiveValueAbstractPresenter<InputElementModel>(host, model, container), ListSelectorContract {

    /**
     * Returns the base model under this presenter's own name.
     */
    private val inputModel: InputElementModel
        get() = model
    var viewBinding: ListSelectorBinding = ListSelectorBinding.inflate(LayoutInflater.from(host.context), container)

    override val binding: ViewDataBinding
        get() = viewBinding

    override val hasSelection: Boolean = false

    /**
     * For template and list selectors, true only if an entry's key equals the current value. For
     * free text, true if the value is not empty. For joined lists, true if no limit is set,
     * otherwise if there are at least that many current values, e.g. limit 3 with 2 values gives
     * false. False when there is no value or the selector does not resolve.
     */
    override fun hasSelectedValue(): Boolean {
        val key = value ?: return false
        val selector = inputModel.selector.unwrapSelector() ?: return false
        return when(selector) {
            is TemplateSource -> {
                selector.template?.parsers?.find { entry ->
                    entry.key == key
                } != null
            }
            is ListSource -> {
                selector.items?.find { item ->
                    item.key == key
                } != null
            }
            is FreeTextSource -> {
                key.length > 0
            }
            is JoinedListSource -> {
                val maxItems = selector.limit ?: return true
                val list = selector.currentValues()
                (list?.size ?: 0) >= maxItems.toInt()
            }
            else -> false
        }
    }

    /**
     * Entries of the chosen item: a template entry's accounts or a list item's children.
     * resetTemplate sets it to null; collectParsers and sendValue read it.
     */
    private var parsers: List<AccountEntry>? = null

    /**
     * The base parsers are gathered first; the stored entries are appended only while active.
     */
    override fun collectParsers(result: ParserCollection): ParserCollection {
        super.collectParsers(result)
        if (isActive()) {
            result.addAll(parsers ?: emptyList())
        }
        return result
    }

    override fun isMultiSelect(): Boolean = inputModel.multiSelect

    /**
     * The parameter shadows the field, so this.parsers is the stored list, and each stored entry
     * is published on the "MAIN" channel with the passed array.
     */
    override fun sendValue(exclusive: Boolean, parsers: Array<String>?) {
        super.sendValue(exclusive, parsers)
        if (isActive()) {
            this.parsers?.forEach { parser ->
                host.eventBus().channel("MAIN").publish(parser.name, parser.payload, parsers)
            }
        }
    }

    override fun setupView() {
        super.setupView()
        // Clicks are debounced by 1001 ms
        ViewUtils.setDebouncedClickListener(viewBinding.root, 1001L) {
            host.notifySelectorChanged(inputModel.selector)
        }
        // Unlike the root listener, this one checks that the root is enabled, which applyState
        // switches.
        ViewUtils.setDebouncedClickListener(viewBinding.layout, 1001L) {
            if(viewBinding.root.isEnabled){
                host.notifySelectorChanged(inputModel.selector)
            }
        }

        // The label starts as helper text; a template selection later replaces it with the entry's
        // hint or clears it.
        viewBinding.inputLayout.setHelperText(inputModel.label)
        viewBinding.inputLayout.endIconView?.let {
            it.contentDescription = inputModel.description ?: inputModel.label
        }

        // Shows the current value with the same dispatch as displayValue, except that free text
        // gets no handler here.
        val selectedKey = value
        val selector = inputModel.selector.unwrapSelector()

        if (selector is TemplateSource) {
            selectTemplate(selectedKey, selector)
        } else if (selector is ListSource) {
            selectListItem(selectedKey, selector)
        } else if (selector is JoinedListSource) {
            selectJoined(selectedKey, selector)
        }

        // Unwraps the selector again and binds the selector view's visibility to its rule, if one
        // is set.
        inputModel.selector.unwrapSelector()?.visibilityRule?.let {
            ViewBinder.bindVisibility(viewBinding.selectorView, it, null, null, false)
        }
    }

    /**
     * Does nothing unless an error is showing; otherwise it turns the error off and brings back
     * the helper text.
     */
    private fun clearError() {
        if (viewBinding.inputLayout.errorState.isEnabled) {
            viewBinding.inputLayout.setErrorEnabled(false)
            viewBinding.inputLayout.setHelperTextEnabled(true)
            viewBinding.inputLayout.setError(null)
        }
    }

    override fun displayValue(fieldName: String, selectedKey: String?) {
        when (val selector = inputModel.selector.unwrapSelector()) {
            is TemplateSource -> selectTemplate(selectedKey, selector)
            is ListSource -> selectListItem(selectedKey, selector)
            is FreeTextSource -> {
                // Free text is written only when there is a key and a context, yet the error is
                // cleared in every case.
                if (selectedKey != null && host.context != null) {
                    setTextSilently(selectedKey)
                    dataValue(selectedKey)
                }
                clearError()
            }
            is JoinedListSource -> selectJoined(selectedKey, selector)
        }
    }

    override fun setLabel(fieldName: String, message: String?) {
        // Only this element's own field shows the message, as an error on the input layout.
        if (fieldName == getName()) {
            viewBinding.inputLayout.setErrorEnabled(true)
            viewBinding.inputLayout.setError(message)
        }
    }

    override fun applyState(state: InlineLabelState) {
        super.applyState(state)
        viewBinding.root.isEnabled = state.enabled
        // A disabled element is dimmed to 30 percent opacity on both views.
        val alpha = if (state.enabled) 1f else 0.3f
        viewBinding.inputLayout.alpha = alpha
        viewBinding.selectorView.alpha = alpha
    }

    // Resolves wrapped selectors; only supported selector kinds are returned
    private fun SelectorSource?.unwrapSelector(): SelectorSource? {
        // The recursion strips nested wrappers, e.g. a wrapper around a wrapper around a
        // ListSource yields the ListSource.
        return when (this) {
            is WrapperSource -> inner.unwrapSelector()
            is TemplateSource, is ListSource, is FreeTextSource, is OtherSource -> this
            else -> null
        }
    }

    private fun selectTemplate(key: String?, selector: TemplateSource?) {
        // Undoes a selection: empties the text, helper text, stored parsers, selected key and
        // value, and unchecks every checkable entry.
        fun resetTemplate() {
            setTextSilently("")
            viewBinding.inputLayout.setHelperText(null)
            parsers = null
            viewBinding.layout.contentDescription = inputModel.description
            selector?.selectedKey = null
            dataValue(null)
            selector?.template?.parsers?.forEach { if (it is CheckableParserEntry) it.checked = false }
        }

        val entry = selector?.template?.parsers?.find { it.key == key }
        // Without a context the selection is left as it is, but the error is still cleared below.
        if (host.context != null) {
            if (entry is LabeledParserEntry) {
                setLabel(entry.label)
                // An HtmlText hint is used as it is; any other hint is copied into a new HtmlText
                // first. With no hint, the helper text is cleared.
                entry.hint?.let { hint ->
                    viewBinding.inputLayout.setHelperText(
                            (hint as? HtmlText)?.toSpanned()
                                    ?: HtmlText().also { it.text = hint.text }.toSpanned()
                    )
                } ?: viewBinding.inputLayout.setHelperText(null)
                parsers = entry.accounts
                // The accessibility text joins the model description, the edit text (which now
                // holds the label) and any enabled helper text, e.g. "Account", "Main" and "Pay"
                // give "Account Main Pay".
                val description = StringBuilder()
                inputModel.description?.takeIf { it.isNotBlank() }?.let {
                    description.append(it)
                    description.append(" ")
                }
                viewBinding.editText.text?.toString()?.let {
                    if (it.isNotBlank()) {
                        description.append(it)
                        description.append(" ")
                    }
                }
                val errorState = viewBinding.inputLayout.errorState
                val helperText = if (errorState.helperTextEnabled) errorState.helperText else null
                helperText?.takeIf { it.isNotBlank() }?.let {
                    description.append(it)
                }
                viewBinding.layout.contentDescription = description.toString().trim()
                selector?.selectedKey = key
                dataValue(key)
                // Only the entry whose key matches the selector's current key stays checked.
                selector?.template?.parsers?.forEach { parser ->
                    if (parser is CheckableParserEntry) {
                        parser.checked = (parser.key == selector?.currentKey())
                    }
                }
            } else {
                resetTemplate()
            }
        }
        clearError()
    }

    private fun setLabel(label: TextValue, addAnimation: Boolean = true) {
        // Hint animation is off while the text changes, then turned back on. A RestoreTextRunnable
        // with the new text is posted unless addAnimation is false.
        viewBinding.inputLayout.setHintAnimationEnabled(false)
        ViewBinder.bindText(viewBinding.editText, label)
        if(addAnimation) viewBinding.editText.post(RestoreTextRunnable(viewBinding.editText, viewBinding.editText.text.toString()))
        viewBinding.inputLayout.setHintAnimationEnabled(true)
    }

    private fun selectListItem(key: String?, selector: ListSource?) {
        val selectedItem = selector?.items?.find { it.key == key }
        // If the key matches no item, nothing changes, not even the stored parsers, but the error
        // is still cleared.
        if (selector != null && selectedItem != null && host.context != null) {
            setLabel(selectedItem.label)
            parsers = selectedItem.children
            selector.selectedKey = key
            dataValue(key)
        }
        clearError()
    }

    private fun selectJoined(key: String?, selector: JoinedListSource) {
        // The key is split by the separator, e.g. "a,b" with "," gives [a, b]; a null key gives no
        // keys.
        val keys = key?.split(selector.separator) ?: emptyList()
        val text = selector.template?.parsers
                ?.filterIsInstance<LabeledParserEntry>()
                ?.filter { keys.contains(it.key) }
                ?.map { it.label }
                ?.joinToString(
                        (selector.separatorText ?: TextValue()).text
                ) { it.text }
        // The label changes only if some labeled entry matched, while the values and data value
        // are always replaced.
        if (!text.isNullOrBlank()) {
            setLabel(TextValue(text), false)
        }
        clearError()
        selector.values = keys
        dataValue(key)
    }

    /**
     * Writes raw text using the same steps as setLabel with its animation step on.
     */
    private fun setTextSilently(text: String) {
        viewBinding.inputLayout.setHintAnimationEnabled(false)
        viewBinding.editText.setText(text)
        viewBinding.editText.post(RestoreTextRunnable(viewBinding.editText, viewBinding.editText.text.toString()))
        viewBinding.inputLayout.setHintAnimationEnabled(true)
    }

    override fun scrollToSelector() {
        // Scrolls the nearest ScrollContainer parent to the top of the layout; without such a
        // parent nothing happens.
        ViewUtils.findParent(viewBinding.layout, ScrollContainer::class.java)?.scrollTo(0, viewBinding.layout.top)
    }

    override fun clearFocus(panic: Boolean) {
        // Clears focus only from the end icon; panic is not used.
        viewBinding.inputLayout.endIconView?.clearFocus()
    }
}
