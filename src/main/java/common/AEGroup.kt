package common

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** An element the server sends: its id (aid) and its type, by which a presenter is chosen. */
interface AEElement : PresenterModel {
    val aid: String
    fun getType(): String
}

/** A child element of a group. */
typealias AECell = AEElement

/** The model of a group element: its children (calendars) and how the group is laid out. */
interface AEGroup : InteractiveElementModel {
    var calendars: List<AECell>
    val backgroundColorARGB: String?
    val layoutStyle: AELayoutStyle?
    /** Height and minimum height in dp. */
    val height: Int?
    val minHeight: Int?
    /** How many children must be ready for the group to be ready; 0: all visible, enabled ones. */
    val minNumberOfReadyChild: Int
}

/** Paddings of an element's layout, in dp. */
data class AELayoutStyle(
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0
)

object AELayoutStyler {

    @JvmStatic
    fun applyLayoutStyle(style: AELayoutStyle?, view: View) {
        style ?: return
        val metrics = view.context.resources.displayMetrics
        fun px(dp: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
        view.setPaddingRelative(px(style.paddingStart), px(style.paddingTop), px(style.paddingEnd), px(style.paddingBottom))
    }
}

/** Turns an element's colour ("#AARRGGBB" or "#RRGGBB") into a colour int. */
class AEStyler {
    fun styleColorARGB(color: String): Int = Color.parseColor(color)
}

/** Builds the presenter of an element inside a group (the presenter factory). */
interface TabFactory {
    fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar
}

/** What a host gives its presenters: the presenter factory and the styler. */
class AEComponents(private val tabFactory: TabFactory, private val styler: AEStyler = AEStyler()) {
    fun getTabFactory(): TabFactory = tabFactory
    fun getStyler(): AEStyler = styler
}

/** The data an element keeps for backward navigation, by aid. */
class AEData {
    @JvmField
    val values: MutableMap<String, String?> = LinkedHashMap()
}

/** Hears the values set in a screen's stores for the aids it collects. */
interface AEValueListener {
    fun setValue(store: String, aid: String, value: String?) = Unit
}

/** A change of a child's ready state. */
data class AEReadyChange(val oldValue: Boolean?, val newValue: Boolean)

/** A child that reports its ready state to its group and scans its own children on request. */
interface AECellProvider : AEValueListener {
    val aid: String
    fun setRequestAidListener(listener: (aid: String, state: AEReadyChange) -> Unit)
    fun requestSearchScan(scan: Boolean, sourceAids: Array<String>?)
}

/** A presenter that replaces (or, with null, removes) the child with the given aid. */
interface AERefresh {
    fun refresh(aid: String, cells: List<AECell>?): Boolean
}

/** The stores of a screen's values, by name ("MAIN" ...); callers name it also the store registry. */
class DataCollector {

    private val stores = HashMap<String, DataStore>()

    fun getStore(name: String): DataStore = stores.getOrPut(name) { DataStore(name) }

    /** getStore under the name the exposed group uses. */
    fun track(name: String): DataStore = getStore(name)
}

/**
 * Values by aid; the listeners that collect an aid hear each value set for it.
 */
class DataStore(private val name: String) {

    private val values = HashMap<String, String?>()
    private val listeners = HashMap<String, MutableList<AEValueListener>>()
    private val keyObservers = HashMap<String, MutableList<StoreListener>>()

    fun collectData(listener: AEValueListener, vararg aids: String) {
        aids.forEach { listeners.getOrPut(it) { mutableListOf() }.add(listener) }
    }

    fun getValue(aid: String): String? = values[aid]

    /**
     * The listener hears the key's current value, if it has one, and each later one until the
     * owner is destroyed.
     */
    fun observe(owner: LifecycleOwner, listener: StoreListener, key: String) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val observers = keyObservers.getOrPut(key) { mutableListOf() }
        observers.add(listener)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observers.remove(listener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        if (values.containsKey(key)) listener.onValueChanged(name, key, values[key])
    }

    /** observe under the name the exposed group uses. */
    fun track(owner: LifecycleOwner, listener: StoreListener, key: String) = observe(owner, listener, key)

    fun setValue(aid: String, value: String?, sourceAids: Array<String>?) {
        values[aid] = value
        listeners[aid]?.toList()?.forEach { it.setValue(name, aid, value) }
        keyObservers[aid]?.toList()?.forEach { it.onValueChanged(name, aid, value) }
    }
}
