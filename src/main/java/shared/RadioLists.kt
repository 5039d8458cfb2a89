package shared

import android.view.View
import app.Action
import common.AECell
import common.AEContext
import common.ItemAdapter
import common.ListEntry
import common.ListModel

/** A list model whose entries come with it: the element an entry shows when it brings none, the cell background ("#AARRGGBB") and the entries. */
interface ListElement {
    val itemTemplate: AECell?
    val itemStyle: String?
    var content: ListContent?
}

/** An entry of a list that the user can choose. */
open class SelectableItem(id: String?, element: AECell? = null, @JvmField var isSelected: Boolean = false) : ListItem(id, element)

/** An entry of a list that stands for a value the back end sent (its id is the value chosen). */
open class DataItem(id: String?, element: AECell? = null, isSelected: Boolean = false) : SelectableItem(id, element, isSelected)

/** What a screen collects from its elements: each element's value under its field name. */
typealias AutoFillItem = common.PresenterInfo

/** Whether loaded list pages may be kept. */
typealias AppSettings = common.FeatureToggles

/** A parameter an action sends: its name and value. */
typealias ActionParam = o.KeyValue

/** An action that sends named parameters to the screen that runs it. */
open class ParamsAction : Action(), o.ParamAction {
    override var params: List<ActionParam>? = null
}

/**
 * The model of a radio list (AERadioList): the entries and the choice of some of them. The ids of
 * the chosen entries are kept under fieldName joined by separator; selectedValue presets them.
 * adapterFlag: whether the user may change the choice; adapterValue / adapterSecondValue: the
 * least and most entries chosen at once (null: no bound; at most 1 makes a single choice). The
 * result of an authentication the list asks for is sent under resultParamName; fallbackAction runs
 * when it cannot be asked for.
 */
interface RadioListElement : ListModel, ListElement {
    val separator: String
    val fieldName: String
    val selectedValue: String?
    val adapterFlag: Boolean
    val adapterValue: Int?
    val adapterSecondValue: Int?
    val resultParamName: String?
    val fallbackAction: Action?
}

/**
 * Shows the entries of a radio list (see ItemAdapter) and keeps the positions of the chosen ones in
 * selectedIndexes: a tap chooses an entry or, when the most are chosen and only one may be,
 * replaces the choice; a tap on a chosen entry unchooses it while more than the least stay chosen.
 * The listeners hear taps and the pages loaded.
 */
open class RadioListAdapter(
    private val host: AEContext,
    itemTemplate: AECell?,
    private val itemStyle: String?,
    private var content: ListContent?,
    cachingEnabled: Boolean,
    private val enabled: Boolean,
    private val minCount: Int?,
    private val maxCount: Int?
) : ItemAdapter(host, itemTemplate, content?.items?.size?.coerceAtLeast(1) ?: 20, null, null, null, null, cachingEnabled) {

    /** Told of the pages loaded and of what an authentication or its fallback gave. */
    interface RadioListener {
        fun onContentLoaded(formElement: ListContent?)
        fun onAuthResult(authSuccessful: Boolean)
        fun onFallbackAction()
    }

    var itemListener: ElementListAdapter.ItemListener? = null
    var radioListener: RadioListener? = null

    /** The positions of the chosen entries. */
    var selectedIndexes: MutableList<Int> = mutableListOf()

    private val styler by lazy { host.getComponents().getStyler() }

    init {
        content?.items?.let { entries = it }
    }

    override fun onPageLoaded(key: String, page: List<ListEntry>, more: Boolean, replace: Boolean) {
        val loaded = ListContent(page.toMutableList(), more)
        // The listener merges the page into the element's content, which the list then shows.
        radioListener?.onContentLoaded(loaded)
        val shownContent = content ?: loaded.also { content = it }
        super.onPageLoaded(key, shownContent.items ?: mutableListOf(), more, true)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val frame = holder.frame
        val entry = shown[position]
        val index = entries.indexOf(entry)
        itemStyle?.let { frame.setBackgroundColor(styler.styleColorARGB(it)) }
        frame.isSelected = index in selectedIndexes
        frame.isEnabled = enabled
        frame.setOnClickListener(if (!enabled) null else View.OnClickListener {
            if (toggle(index)) notifyDataSetChanged()
            entry.id?.let { id -> itemListener?.onItemTapped(id, index) }
        })
    }

    /** Chooses or unchooses the entry at index; false when the bounds keep the choice as it is. */
    fun toggle(index: Int): Boolean {
        if (index < 0) return false
        if (index in selectedIndexes) {
            if (minCount != null && selectedIndexes.size <= minCount) return false
            selectedIndexes.remove(index)
            (entries[index] as? SelectableItem)?.isSelected = false
            return true
        }
        if (maxCount != null && selectedIndexes.size >= maxCount) {
            if (maxCount != 1) return false
            selectedIndexes.forEach { (entries[it] as? SelectableItem)?.isSelected = false }
            selectedIndexes.clear()
        }
        selectedIndexes.add(index)
        (entries[index] as? SelectableItem)?.isSelected = true
        return true
    }
}
