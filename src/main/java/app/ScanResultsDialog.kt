/*
 * Shows the items of a single or multi selection dialog model as a selectable list of scan
 * results. Setup in atT_ reads the title, button text, items and selection limits from the model,
 * builds the list adapter, applies the initial selection and connects paging, search and
 * scrolling. Selection changes and loaded pages come back through the listener callbacks and go to
 * one lazily chosen SelectionHandler, whose subclasses add rules for the scanned item. dialogModel
 * and presenter must be set before setup runs, and listAdapter is the shared state that every
 * handler reads and changes.
 */
package app

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

open class ScanResultsDialog :
    BaseBindingDialogFragment<DialogScanResultsBinding>(), SearchView.OnQueryTextListener, SelectableListAdapter.SelectionListener, LoadMoreAdapter.PageListener {

    lateinit var listAdapter: SelectableListAdapter
    lateinit var dialogModel: SelectionModel
    var presenter: ElementPresenter<*, *>? = null
    /**
     * Created on first access, which must come after dialogModel is assigned or the lateinit read
     * throws. Mode 0 gives the exclusive handler and mode 1 the select-all handler. Any other
     * mode, or null for models that are not multi selection models, gives the plain handler.
     */
    val selectionHandler: Lazy<SelectionHandler> = lazy {
        when (selectionModeOf(dialogModel)) {
            0 -> ExclusiveScanSelectionHandler()
            1 -> SelectAllScanSelectionHandler()
            else -> SelectionHandler()
        }
    }

    companion object {

        /**
         * Selection mode of a multi selection dialog model, null for any other model.
         */
        @JvmStatic
        fun selectionModeOf(dialogModel: SelectionModel): Int? =
            (dialogModel as? MultiSelectionDialogModel?)?.selectionMode

        /**
         * The list item whose id matches the scanned id of a multi selection dialog model.
         */
        @JvmStatic
        fun scannedItemOf(qrCodeDialog: ScanResultsDialog, dialogModel: SelectionModel): SelectableListItem? {
            // Returns null when the model is not a multi selection model, when it has no scanned
            // id, when no adapter item has that id, or when the matching item is not selectable.
            return if (dialogModel is MultiSelectionDialogModel && dialogModel.scannedId != null) {
                qrCodeDialog.listAdapter.items.firstOrNull { it.id == dialogModel.scannedId } as? SelectableListItem
            } else {
                null
            }
        }

        @JvmStatic
        fun setListPage(dialogModel: SelectionModel, template: ListPage?) {
            // Model types other than the two dialog models are ignored, so the page is silently
            // dropped for them.
            when (dialogModel) {
                is SingleSelectionDialogModel -> dialogModel.listData = template
                is MultiSelectionDialogModel -> dialogModel.listData = template
            }
        }

        @JvmStatic
        private fun itemsOf(dialogModel: SelectionModel): List<ListItem>? =
            when (dialogModel) {
                is SingleSelectionDialogModel -> dialogModel.listData?.items
                is MultiSelectionDialogModel -> dialogModel.listData?.items
                else -> null
            }

        @JvmStatic
        protected fun listPageOf(dialogModel: SelectionModel): ListPage? =
            when (dialogModel) {
                is SingleSelectionDialogModel -> dialogModel.listData
                is MultiSelectionDialogModel -> dialogModel.listData
                else -> null
            }
    }

    final override fun getLayoutRes() = 2131558468

    final override fun atT_(savedInstanceState: Bundle?) {
        AEDialogComponentBinder().setLifecycleOwner(this)
        // Model types other than the two dialog models leave the title empty, and the same holds
        // for the confirm button text below.
        AEDialogComponentBinder().title.text = when (dialogModel) {
            is SingleSelectionDialogModel -> (dialogModel as SingleSelectionDialogModel).title
            is MultiSelectionDialogModel -> (dialogModel as MultiSelectionDialogModel).title
            else -> null
        }

        AEDialogComponentBinder().confirmButton.text = when (dialogModel) {
            is SingleSelectionDialogModel -> (dialogModel as SingleSelectionDialogModel).buttonText
            is MultiSelectionDialogModel -> (dialogModel as MultiSelectionDialogModel).confirmButton.text
            else -> null
        }

        val initialModel = itemsOf(dialogModel)
        // Card items get an 8dp bottom padding, converted to pixels for the screen density; at
        // density 2.0 this is 16 px. An empty or missing item list keeps the layout's padding.
        if (initialModel?.getOrNull(0) is CardListItem) {
            AEDialogComponentBinder().contentLayout.setPadding(
                AEDialogComponentBinder().contentLayout.paddingLeft,
                AEDialogComponentBinder().contentLayout.paddingTop,
                AEDialogComponentBinder().contentLayout.paddingRight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, requireContext().resources.displayMetrics).toInt()
            )
        }

        // All list setup depends on a presenter. Without one, listAdapter is never assigned, and
        // any later use of it throws.
        presenter?.let {
            // Picks the items whose id is among the ids the model currently holds as selected,
            // keeping each item's position. It is null when the model has no items, and items are
            // dropped when the model reports no ids.
            val scanningResults = initialModel?.withIndex()?.filter { scanningResult ->
                when (val current = dialogModel) {
                    is SingleSelectionModel -> current.currentSelectedId()?.let { listOf(it) }
                    is MultiSelectionModel -> current.currentSelectedIds()
                    else -> null
                }?.contains(scanningResult.value.id) ?: false
            }
            // Held ids win only if at least one of them is a scanned item; otherwise the items
            // already flagged as selected are used. For example, if held ids match items 2 and 5
            // and item 5 is a ScannedListItem, both positions are used; if neither is scanned,
            // only flagged items count.
            var newResults = when {
                scanningResults?.any { indexedModel -> indexedModel.value is ScannedListItem } == true -> scanningResults
                else -> initialModel?.withIndex()?.filter { element -> (element.value as? SelectableListItem)?.selected ?: false }
            }

            // Holds the minimum selection count for multi selection models and 1 for every other
            // model. The confirm button check below compares against it.
            val maxScanResults = when (val current = dialogModel) {
                is MultiSelectionDialogModel -> current.minSelected
                else -> 1
            }

            val maxLimit = when (val current = dialogModel) {
                is MultiSelectionDialogModel -> current.maxSelected
                else -> 1
            }


            // The presenter must implement ListEventListener or this cast throws. The
            // single-selection flag is true for every model that is not a multi selection dialog
            // model.
            listAdapter = SelectableListAdapter(
                it as ListEventListener,
                when (dialogModel) {
                    is SingleSelectionDialogModel -> (dialogModel as SingleSelectionDialogModel).itemTemplate
                    is MultiSelectionDialogModel -> (dialogModel as MultiSelectionDialogModel).itemTemplate
                    else -> null
                },
                when (dialogModel) {
                    is SingleSelectionDialogModel -> (dialogModel as SingleSelectionDialogModel).layoutType
                    is MultiSelectionDialogModel -> (dialogModel as MultiSelectionDialogModel).layoutType
                    else -> 0
                },
                listPageOf(dialogModel),
                AppSettings.isEnabled(),
                dialogModel !is MultiSelectionDialogModel,
                maxScanResults,
                maxLimit
            ).apply {
                // Page results from the adapter come back to onPageLoaded.
                pageListener = this@ScanResultsDialog
            }
            listAdapter.apply {
                selectionListener = this@ScanResultsDialog

                // Indexes of the items that are selected initially.
                initialSelection = newResults?.map { it.index }?.toMutableList() ?: mutableListOf()
                // This must run after initialSelection is set, because the base handler reads
                // those positions from the adapter.
                this@ScanResultsDialog.selectionHandler.value.applyInitialSelection(scanningResults, newResults)

                // Confirm starts enabled only when enough items are preselected. With a minimum of
                // 2 and one initial result it starts disabled; a null minimum always enables it.
                val isUnselectionEnabled = if (maxScanResults != null) {
                    (newResults?.size ?: 0) >= maxScanResults
                } else {
                    true
                }
                AEDialogComponentBinder().confirmButton.isEnabled = isUnselectionEnabled
            }

            val recyclerView = AEDialogComponentBinder().recyclerView
            // This same layout manager is given to the scroll listener, so the listener reads
            // positions from the manager that lays out the list.
            val linearLayoutManager = LinearLayoutManager(it.context)
            recyclerView.layoutManager = linearLayoutManager

            AEDialogComponentBinder().recyclerView.apply {
                addItemDecoration(
                    ListDividerDecoration(
                        it.context
                    )
                )
                adapter = listAdapter

                addOnScrollListener(ScanResultsScrollListener(linearLayoutManager, this@ScanResultsDialog))
            }

            // Nothing to show yet, so request the first page.
            if (itemsOf(this.dialogModel).isNullOrEmpty() && listPageOf(this.dialogModel)?.hasMore != false) {
                listAdapter.loadMore()
            }

            dialogModel.let { model ->
                val scanLimitTemplate = when (model) {
                    is SingleSelectionDialogModel -> (model as SingleSelectionDialogModel).search
                    is MultiSelectionDialogModel -> (model as MultiSelectionDialogModel).search
                    else -> null
                }

                // The search view is shown and wired only when the model has a search config. The
                // hint is replaced only when the config provides one.
                scanLimitTemplate?.let {
                    AEDialogComponentBinder().searchView.apply {
                        visibility = View.VISIBLE
                        setOnQueryTextListener(this@ScanResultsDialog)

                        it.hint?.let { searchHint ->
                            queryHint = searchHint
                        }
                    }
                }
            }
        }

        // This runs even without a presenter, unlike the setup above.
        AEDialogComponentBinder().bottomSheet.setBottomView(AEDialogComponentBinder().recyclerView)
    }

    final override fun onConfirmEnabledChanged(isUnselectionEnabled: Boolean) {
        // Called when the list reports a new enabled state, so the button follows the adapter's
        // count checks after the initial check in atT_.
        AEDialogComponentBinder().confirmButton.isEnabled = isUnselectionEnabled
    }

    final override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning true tells SearchView the submit was handled. Filtering already happens on
        // each text change.
        AEDialogComponentBinder().searchView.clearFocus()
        return true
    }

    final override fun onQueryTextChange(newText: String?): Boolean {
        // Every keystroke, including a null or empty text, goes to the adapter's Filter.
        listAdapter.filter.filter(newText)
        return true
    }

    /**
     * The custom dialog routes the back press through clearSelectionAndDismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ScanResultsBackDialog(this, requireActivity(), theme)

    /**
     * Deselects every item and closes the dialog.
     */
    fun clearSelectionAndDismiss() {
        // Only selectable items are reset; other item types are left unchanged.
        listAdapter.items.forEach { item ->
            (item as? SelectableListItem)?.selected = false
        }
        u_()
    }

    final override fun initObservers() {

    }

    final override fun onItemSelectionChanged(newText: String, selectedPosition: Int) {
        // The first selection event may be the point where the handler is created.
        this.selectionHandler.value.onSelectionChanged(newText, selectedPosition)
    }

    final override fun onPageLoaded(template: ListPage?) {
        this.selectionHandler.value.mergePage(template)
    }

    /**
     * Keeps the selection state of the list items and of the dialog model in sync.
     */
    open inner class SelectionHandler {
        /**
         * Captures the enclosing dialog so the handler methods reach its model and adapter.
         */
        private val owner: ScanResultsDialog

        constructor() {
            this.owner = this@ScanResultsDialog
        }

        /**
         * A null page means no more data. A page for an existing list appends its items, but only
         * if the current item list is mutable, and copies its hasMore flag. With no current page,
         * the loaded page becomes the model's list. For example, a current page of 20 items plus a
         * loaded page of 10 with hasMore false gives 30 items and no further loads.
         */
        open fun mergePage(template: ListPage?) {
            val currentPage = listPageOf(owner.dialogModel)
            if (template == null) {
                currentPage?.hasMore = false
            } else {
                if (currentPage != null) {
                    template.items?.let {
                        (currentPage.items as? MutableList<ListItem>)?.addAll(
                            it
                        )
                    }
                    currentPage.hasMore = template.hasMore
                } else {
                    setListPage(owner.dialogModel, template)
                }
            }
        }

        /**
         * The selected ids are joined with the model's separator, or an empty string when the
         * model reports none.
         */
        open fun formatSelection(model: MultiSelectionModel): String =
            model.currentSelectedIds()?.joinToString(model.separator) ?: ""

        /**
         * Both arguments are ignored here. Only the adapter's initialSelection positions are
         * marked selected, and a position outside listAdapter.items throws.
         */
        open fun applyInitialSelection(modelsThatWereSelected: List<IndexedValue<ListItem>>?, modelsThatWereUnselected: List<IndexedValue<ListItem>>?) {
            val initialSelectionIds = owner.listAdapter.initialSelection
            val model = owner
            initialSelectionIds.forEach(
                action = { id ->
                    val initialSelectionModel = model.listAdapter.items[id.toInt()]
                    (initialSelectionModel as? SelectableListItem)?.selected = true
                }
            )
        }

        /**
         * Copies the flags of the selectable items into the model. A single model gets the first
         * selected id, or null. A multi model gets every selected non-null id, or an empty list
         * when it has no items.
         */
        open fun storeSelection(model: SelectionModel) {
            when (model) {
                is SingleSelectionModel -> {
                    model.selectedId = model.listData?.items
                        ?.firstOrNull { (it as? SelectableListItem)?.selected == true }?.id
                }
                is MultiSelectionModel -> {
                    model.selectedIds = model.listData?.items
                        ?.filter { (it as? SelectableListItem)?.selected == true }
                        ?.mapNotNull { it.id } ?: emptyList()
                }
            }
        }

        /**
         * By default, selection changes need no extra handling.
         */
        open fun onSelectionChanged(newText: String, selectedPosition: Int) {
        }
    }

    /**
     * Selection handling where the scanned item excludes every other item.
     */
    private inner class ExclusiveScanSelectionHandler : SelectionHandler() {
        override fun onSelectionChanged(newText: String, selectedPosition: Int) {
            with(this@ScanResultsDialog) {
                // The scanned item is selected only when the change comes from position 0.
                scannedItemOf(this, dialogModel)?.selected = selectedPosition == 0

                // If the changed item is the scanned one but it is not at position 0, every other
                // selection is cleared and only the scanned item stays selected. For example,
                // newText equal to the scanned id at position 3 first clears the scanned item,
                // then reselects it alone.
                if (newText == (dialogModel as? MultiSelectionDialogModel)?.scannedId) {
                    if (scannedItemOf(this, dialogModel)?.selected == false) {
                        // Deselect every item.
                        listAdapter.items.forEach { model1 ->
                            (model1 as? SelectableListItem)?.selected = false
                        }

                        // Select the scanned item.
                        scannedItemOf(this, dialogModel)?.selected = true

                        // A full refresh is needed because any row may have changed.
                        listAdapter.notifyDataSetChanged()

                        return
                    }
                }
            }
        }

        override fun applyInitialSelection(modelsThatWereSelected: List<IndexedValue<ListItem>>?, modelsThatWereUnselected: List<IndexedValue<ListItem>>?) {
            // The scanned id is looked up by id in both initial lists. When found, only the
            // scanned item is marked, and the initialSelection positions are not applied.
            if ((dialogModel as? MultiSelectionDialogModel)?.scannedId?.let { newScanId ->
                modelsThatWereSelected?.find { it.value.id == newScanId }
                    ?: modelsThatWereUnselected?.find { it.value.id == newScanId }
            } != null) {
                // The scanned item is among the initial results.
                scannedItemOf(this@ScanResultsDialog, dialogModel)?.selected = true
            } else {
                super.applyInitialSelection(modelsThatWereSelected, modelsThatWereUnselected)
            }
        }
    }

    /**
     * Selection handling where the scanned item selects or deselects all other items.
     */
    private inner class SelectAllScanSelectionHandler : SelectionHandler() {
        override fun onSelectionChanged(newText: String, selectedPosition: Int) {
            // Without a scanned item in the list, no rule applies and nothing is refreshed.
            val newSelection = scannedItemOf(this@ScanResultsDialog, dialogModel) ?: return
            val indexesOfRecentlyChangedItems = arrayListOf<Int>()
            when (newText) {
                // The scanned item was toggled.
                newSelection.id -> {
                    // The scanned item's new state is copied to every other selectable item. Only
                    // items that actually change are recorded, so rows already in that state are
                    // not refreshed.
                    listAdapter.items.forEachIndexed { index, model ->
                        if (newText != model.id && model is SelectableListItem) {
                            if (model.selected != newSelection.selected) {
                                model.selected = newSelection.selected
                                indexesOfRecentlyChangedItems.add(index)
                            }
                        }
                    }
                }

                // Another item was toggled.
                else -> {
                    // Previous state of the scanned item.
                    val isNewSearchSelected = newSelection.selected

                    // Check if any other model is still unselected.
                    val anyOtherUnselected =
                        listAdapter.items.any { model ->
                            model.id != newSelection.id
                                    && (model as? SelectableListItem)?.selected == false
                        }

                    // Get the final state.
                    val newState = !anyOtherUnselected

                    // The scanned item follows the others: it is selected exactly when no other
                    // selectable item is unselected. For example, with three other items, two
                    // selected, selecting the third makes anyOtherUnselected false, so the scanned
                    // item becomes selected.
                    newSelection.selected = newState

                    // Refresh the scanned item if its state changed.
                    if (isNewSearchSelected != newState) {
                        indexesOfRecentlyChangedItems.add(listAdapter.items.indexOf(newSelection))
                    }
                }
            }

            // Only the rows that changed are redrawn.
            indexesOfRecentlyChangedItems.forEach { index ->
                listAdapter.notifyItemChanged(index)
            }

            if (indexesOfRecentlyChangedItems.isNotEmpty()) {
                // The selection-changed notice is sent once, and only when at least one item
                // changed.
                listAdapter.notifySelectionChanged()
            }
        }

        override fun applyInitialSelection(modelsThatWereSelected: List<IndexedValue<ListItem>>?, modelsThatWereUnselected: List<IndexedValue<ListItem>>?) {
            val newScanId = (dialogModel as? MultiSelectionDialogModel)?.scannedId
            // The check matches the scanned id by value in either initial list before anything is
            // selected.
            if (newScanId != null && (modelsThatWereSelected?.find { it.value.id == newScanId } != null || modelsThatWereUnselected?.find { it.value.id == newScanId } != null)) {
                // The scanned item is among the initial results, so every item starts selected.
                scannedItemOf(this@ScanResultsDialog, dialogModel)?.selected = true
                // This marks every selectable item, the scanned one included, and the base
                // positions are skipped.
                listAdapter.items.forEach {
                    (it as? SelectableListItem)?.selected = true
                }
                return
            }

            super.applyInitialSelection(modelsThatWereSelected, modelsThatWereUnselected)
        }

        override fun storeSelection(model: SelectionModel) {
            // Multi models store every selected id except the scanned id; single models use the
            // base rule.
            if (model is MultiSelectionModel) {
                // The scanned id itself is not stored as a selection.
                model.selectedIds = model.listData?.items
                    ?.filter { item -> (item as? SelectableListItem)?.selected == true && item.id != model.scannedId }
                    ?.mapNotNull { it.id } ?: emptyList()
                return
            }
            super.storeSelection(model)
        }

        override fun mergePage(template: ListPage?) {
            // The page is merged first, so the flags below are set on items that are already in
            // the list.
            super.mergePage(template)

            // Newly loaded items are selected while the scanned item is selected.
            val searchModel = scannedItemOf(this@ScanResultsDialog, dialogModel)
            // Loaded items are left as they arrive when the scanned item is unselected or the page
            // is null.
            if (searchModel?.selected == true && template != null) {
                template.items?.forEach { item ->
                    (item as? SelectableListItem)?.selected = true
                }
            }
        }

        /**
         * The scanned id is left out of the joined text, matching storeSelection above.
         */
        override fun formatSelection(model: MultiSelectionModel): String =
            model.currentSelectedIds()?.filter { it != model.scannedId }?.joinToString(model.separator) ?: ""
    }
}
