package hr.telleza.android.ae.core.elements.groups

import android.util.TypedValue
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import common.AECalendar
import common.AECell
import common.AECellProvider
import common.AEData
import common.AEElement
import common.AEContext
import common.AEGroup
import common.AELayoutStyler
import common.AEReadyChange
import common.AERefresh
import common.AEValueListener
import common.InteractiveElement
import shared.StateSet
import common.TabFactory
import common.ValueElement

abstract class AEGroupAbstractPresenter<MODEL : AEGroup>(
    private val factory: AEContext,
    model: MODEL,
    viewGroup: ViewGroup
) : AEInteractiveAbstractPresenter<MODEL>(factory, model, viewGroup), AECellProvider, AERefresh {

    private val tabFactory: TabFactory = factory.getComponents().getTabFactory()

    companion object {
        /***
         * Adds a Calendar for the cell at the end of groupView
         */
        @JvmStatic
        fun addCalendarTo(presenter: AEGroupAbstractPresenter<*>, groupView: ViewGroup, cell: AECell) {
            presenter.insertCalendar(groupView, cell, -1)
        }
    }

    override val aid: String get() = getName()

    private var readyListener: ((String, AEReadyChange) -> Unit)? = null
    private var publishedReady: Boolean? = null

    final override fun setRequestAidListener(listener: (aid: String, state: AEReadyChange) -> Unit) {
        readyListener = listener
    }

    internal var calendarsReady: Boolean = false
    val calendars: MutableList<AECalendar> = mutableListOf()

    final override fun isReady(): Boolean {
        return visible && calendarsReady
    }

    override fun collectDataOnBackward(data: AEData): AEData? {
        calendars.forEach {
            // Hidden calendars add no data on backward navigation.
            if (it.visible) {
                it.collectDataOnBackward(data)
            }
        }

        return super.collectDataOnBackward(data)
    }

    override fun initView() {
        super.initView()

        val groupView = this.groupView

        model.backgroundColorARGB?.let {
            groupView.setBackgroundColor(factory.getComponents().getStyler().styleColorARGB(it))
        }

        AELayoutStyler.applyLayoutStyle(model.layoutStyle, groupView)

        // A fixed height takes precedence over the minimum height; both are given in dp
        model.height?.let {
            // Converts dp to pixels and truncates: 48 dp at density 2.0 gives 96 px.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                it.toFloat(),
                groupView.context.resources.displayMetrics
            ).toInt()
            groupView.layoutParams = groupView.layoutParams.apply {
                this.height = height
            }
        } ?: run {
            model.minHeight?.let {
                val minHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.toFloat(),
                    groupView.context.resources.displayMetrics
                ).toInt()
                groupView.minimumHeight = minHeight
            }
        }

        rebuildChildViews(groupView)
        calendarsReady = calculateReady()
        updateView()
        setupViews()
    }

    /** Runs once the group's view shows its children (groups set up their header or footer here). */
    open fun setupViews() = Unit

    /** Whether the group itself lets its view show (an async group hides while it loads). */
    var groupVisible: Boolean = true

    /** Whether the group shows by its visibility condition. */
    open fun resolveVisibility(): Boolean = isVisibleState()

    /** Shows the group's view when both groupVisible and its condition allow, else hides it. */
    fun refreshVisibility(animate: Boolean, onEnd: Runnable?) {
        val show = groupVisible && isVisibleState()
        targetView.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        if (animate && show && this is common.AnimatedVisibilityPresenter) {
            setVisibleAnimated(true, onEnd)
        } else {
            onEnd?.run()
        }
    }

    /** Applies what the group's own layout shows; runs once the children are built. */
    open fun updateView() = Unit

    /** The binding of the group's layout: a group gives either binding or mBinding. */
    override val binding: ViewDataBinding get() = mBinding

    open val mBinding: ViewDataBinding
        get() = throw IllegalStateException("${javaClass.simpleName} gives no binding")

    /** Adds the name and value of each value child, and through child groups those of theirs. */
    open fun collectState(source: StateSet): StateSet {
        calendars.forEach {
            when (it) {
                is AEGroupAbstractPresenter<*> -> it.collectState(source)
                is ValueElement -> source.put((it as InteractiveElement).getName(), it.currentValue())
            }
        }
        return source
    }

    /** Validates the children: true when each child group and value child is valid. */
    open fun validate(): Boolean = calendars.map {
        when (it) {
            is AEGroupAbstractPresenter<*> -> it.validate()
            is ValueElement -> it.isValid()
            else -> true
        }
    }.all { it }

    /***
     * Passes the aids of the child cell providers to the main store
     */
    override fun collectData() {
        super.collectData()
        if(calendars.isNotEmpty()) {
            // Only provider children have aids, so other calendars are left out of the
            // registration.
            val aids = calendars.asSequence()
                .filter { it is AECellProvider }
                .map { (it as AECellProvider).aid }
                .toList()
                .toTypedArray()
            factory.getDataCollector()
                .getStore("MAIN")
                .collectData(
                    this as AEValueListener,
                    *aids
                )
        }
    }

    protected fun rebuildChildViews(groupView: ViewGroup) {
        // Old presenters are destroyed before new ones are built, so none stay live for views that
        // are gone.
        groupView.removeAllViews()
        calendars.forEach { it.onDestroy() }
        calendars.clear()

        addCalendars(groupView)

        // The child aids are registered with the MAIN store before any child initialises its view.
        collectData()
        calendars.forEach {
            it.initView()
        }
    }

    open fun addCalendars(groupView: ViewGroup) {
        model.calendars.forEach {
           insertCalendar(groupView, it, -1)
        }
    }

    /***
     * Add a new Calendar to the group on index location
     * If index is -1 then add to the end
     */
    private fun insertCalendar(groupView: ViewGroup, cell: AECell, index: Int) {
        // We will add a Tab/Calendar
        val newRow = tabFactory.createTabView(factory, cell, groupView)

        if (newRow is AECellProvider) {
            // Readiness is recomputed only on a real change, and scan is false, so the children
            // are not scanned again.
            newRow.setRequestAidListener { _, state ->
                if (state.oldValue != state.newValue) {
                    this.calendarsReady = calculateReady()
                    // Publish this group's state without rescanning the children
                    this.requestSearchScan(false, null)
                }
            }
        }

        // The same index goes to calendars and the group view, so calendars[i] stays the presenter
        // of child view i.
        if (index != -1) {
            calendars.add(index, newRow)
            groupView.addView(newRow.getView(), index)
        } else {
            calendars.add(newRow)
            groupView.addView(newRow.getView())
        }
    }

    /***
     * Fetch the lazily created view as a ViewGroup
     */
    open val groupView: ViewGroup get() = lazyView.value!! as ViewGroup

    override fun setValue(store: String, aid: String, value: String?) {
        super.setValue(store, aid, value)
        // If something changed in the main store we need to calculate again
        if (store == "MAIN") {
            calendarsReady = calculateReady()
            requestSearchScan(false, null)
        }
    }

    // When scan is set this goes over the childs first
    final override fun requestSearchScan(scan: Boolean, sourceAids: Array<String>?) {
        // A hidden group publishes nothing and does not forward the scan.
        if (visible) {
            if (scan) {
                calendars.forEach {
                    if (it is AECellProvider) {
                        (it as AECellProvider).requestSearchScan(scan, sourceAids)
                    }
                }
            }

            // Then publish our own state
            factory.getDataCollector()
                .getStore("MAIN")
                .setValue(aid, (visible && calendarsReady).toString(), sourceAids)
            val ready = visible && calendarsReady
            readyListener?.invoke(aid, AEReadyChange(publishedReady, ready))
            publishedReady = ready
        }
    }

    open fun calculateReady(): Boolean {
        // With 0, every visible, enabled provider child must be ready; hidden or disabled ones are
        // ignored, and no children counts as ready.
        return if (model.minNumberOfReadyChild == 0) {
            !calendars.asSequence()
                .any { it is AECellProvider && it.visible && it.isEnabled() && !it.isReady() }
        } else {
            // Otherwise the ready count must equal the minimum exactly: with a minimum of 2, three
            // ready children give false.
            calendars.asSequence()
                .count { it is AECellProvider && it.visible && it.isEnabled() && it.isReady() } == model.minNumberOfReadyChild
        }
    }

    final override fun refresh(aid: String, cells: List<AECell>?): Boolean {

        // The first child that handles the refresh stops the search, so this group's own list is
        // left untouched.
        calendars.forEach {
            if (it is AERefresh && (it as AERefresh).refresh(aid, cells)) {
                return true
            }
        }

        val index = model.calendars.indexOfFirst { it is AEElement && it.aid == aid }
        if (index != -1) {
            // Replace if not null
            if (cells != null) {
                modifyCalendarSource(aid, cells, index)
            } else {
                (model.calendars as MutableList<AECell>).removeAll {
                    // Removes the matching view and presenter at the position the entry holds in
                    // model.calendars, which assumes that list and calendars share order.
                    if (it is AEElement && it.aid == aid) {
                        val position = model.calendars.indexOf(it)
                        removeCalendarAt(position)
                        true
                    } else {
                        false
                    }
                }
            }

            // Fire when we have changed
            requestSearchScan(false, null)

            return true
        }

        return false
    }

    /**
     * Removes the view and the presenter at the same position, so the child views and calendars
     * must stay in the same order.
     */
    private fun removeCalendarAt(index: Int) {
        groupView.removeViewAt(index)
        calendars[index].onDestroy()
        calendars.removeAt(index)
    }

    private fun modifyCalendarSource(
        aid: String,
        cells: List<AECell>,
        index: Int
    ) {
        val newCells = model.calendars.flatMap {
            if (it is AEElement && it.aid == aid) {
                cells
            } else {
                listOf(it)
            }
        }
        model.calendars = newCells

        // InsertAt
        val groupView = this.groupView
        // Example: model [A, B, C] with B replaced by [X, Y] becomes [A, X, Y, C]; B's presenter
        // at 1 goes, then X is inserted at 1 and Y at 2.
        removeCalendarAt(index)
        cells.forEachIndexed { i, aeCell ->
            insertCalendar(groupView, aeCell, index + i)
        }

        // Recollect Data
        collectData()
        calendars[index].initView()

        // Recalculate this
        calendarsReady = calculateReady()
    }

    override fun onDestroy() {
        calendars.forEach { it.onDestroy() }
        super.onDestroy()
    }
}
