/*
 * Presents a single-choice list, a ListElement, through a RadioListAdapter and listens to that
 * adapter's item and radio callbacks. On bind it restores the selection from the configured
 * selected value, split by the separator. If that gives no match, it falls back to items already
 * marked selected. fillInfo reports the selected ids joined by the same separator under the
 * configured field name. Loaded pages are merged into the existing content, and authentication
 * results and fallback actions are turned into UI actions.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.ViewGroup
import shared.ActionParam
import shared.AppSettings
import shared.AutoFillItem
import shared.DataItem
import shared.ElementListAdapter
import shared.ListContent
import shared.ListElement
import shared.ListItem
import shared.ParamsAction
import shared.RadioListAdapter
import shared.RadioListElement
import shared.SelectableItem
import shared.UiFacade

internal open class AERadioListPresenter(
    uiFacade: UiFacade,
    override val config: RadioListElement,
    parent: ViewGroup
) :
    AEListPresenter(uiFacade, config, parent), ElementListAdapter.ItemListener,
    RadioListAdapter.RadioListener {

    /**
     * Ids are taken in list order, so selected ids "a" and "c" with separator "," give "a,c". An
     * empty selection still adds an empty string. Nothing is added only when the content or its
     * items are null.
     */
    override fun fillInfo(autoFillItem: AutoFillItem): AutoFillItem {
        (elementContext as ListElement).content
            ?.items
            ?.filterIsInstance<SelectableItem>()
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?.joinToString(separator = config.separator)
            ?.apply {
                autoFillItem.add(
                    config.fieldName,
                    this
                )
            }
        return super.fillInfo(autoFillItem)
    }

    override fun onBind() {
        super.onBind()
        // Keeps each item whose id is among the split values, together with its original position.
        // With separator ";", the value "2;5" matches the items whose ids are "2" and "5".
        var answer = config
            .selectedValue
            ?.split(config.separator)
            ?.let { acceptedResponse ->
                (elementContext as ListElement).content
                    ?.items
                    ?.withIndex()
                    ?.filter { acceptedResponse.contains(it.value.id) }
            }
        // without a matching data item, fall back to the items already marked as selected
        if (answer.isNullOrEmpty() || answer.none { it.value is DataItem }) {
            // The chosen positions become the adapter's selectedIndexes, or an empty list if there
            // are none. The same positions are then looked up in adapter.entries and marked
            // selected when they hold a SelectableItem.
            answer = (elementContext as ListElement).content
                ?.items
                ?.withIndex()
                ?.filter { it.value is SelectableItem && (it.value as SelectableItem).isSelected }
        }
        (adapter as RadioListAdapter).selectedIndexes =
            answer?.map { it.index }?.toMutableList() ?: mutableListOf()
        (adapter as RadioListAdapter).selectedIndexes.forEach {
            (adapter.entries[it] as? SelectableItem)?.isSelected = true
        }
    }

    /**
     * Registers this presenter as both item and radio listener, so taps, auth results and fallback
     * requests arrive in the overrides below.
     */
    override fun initializeAdapter() {
        adapter = RadioListAdapter(
            uiFacade,
            (elementContext as ListElement).itemTemplate,
            (elementContext as ListElement).itemStyle,
            (elementContext as ListElement).content,
            AppSettings.isEnabled(),
            config.adapterFlag,
            config.adapterValue,
            config.adapterSecondValue
        ).apply {
            itemListener = this@AERadioListPresenter
            radioListener = this@AERadioListPresenter
        }
    }

    override fun onContentLoaded(formElement: ListContent?) {
        val element = (elementContext as ListElement)
        // A null page ends paging by clearing hasMore.
        if (formElement == null) {
            element.content?.hasMore = false
            return
        }
        // The first page is adopted whole, including its hasMore.
        if (element.content == null) {
            element.content = formElement
            return
        }
        // New items are appended only when the existing list is a MutableList at runtime.
        // Otherwise they are dropped, but hasMore is still updated.
        formElement.items?.also { newData ->
            (element.content?.items as? MutableList<ListItem>)?.let {
                // skip incoming data items whose id is already present
                val existingIds = it
                    .filterIsInstance<DataItem>()
                    .mapNotNull(DataItem::id)
                    .toSet()
                // Items that are not DataItem, and DataItems with no id, are always kept. Only ids
                // already present are checked, so existing {1,2} and incoming 2,3 append just 3.
                val filteredNewData = newData
                    .filter { newItem ->
                        (newItem as? DataItem)
                            ?.id
                            ?.let { id -> !existingIds.contains(id) }
                            ?: true
                    }
                it.addAll(filteredNewData)
            }
        }
        element.content?.hasMore = formElement.hasMore
    }

    /**
     * Does nothing without resultParamName. Otherwise it sends a ParamsAction with one parameter
     * set to "true" or "false".
     */
    override fun onAuthResult(authSuccessful: Boolean) {
        config.resultParamName?.also {
            uiFacade.handleAction(
                ParamsAction().apply {
                    params = listOf(
                        ActionParam(
                            it,
                            authSuccessful.toString()
                        )
                    )
                }
            )
        }
    }

    /**
     * Passes the configured fallback action to the UI facade, or does nothing when none is set.
     */
    override fun onFallbackAction() {
        config.fallbackAction?.also {
            uiFacade.handleAction(it)
        }
    }

    /**
     * Item taps are ignored.
     */
    override fun onItemTapped(tapElementField: String, tapElementValue: Int) = Unit
}
