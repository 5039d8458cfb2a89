package o

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.Action
import common.AEContext
import ui.ElementNode
import ui.ElementValidatable
import ui.ScreenElement

/** An element of a view-model screen tree (a group, a decorator or a leaf view). */
interface AEElement : ScreenElement

/** Where an element view takes its data from. */
interface AEDataSource

/** One validation rule of an element: its type and the value it checks against. */
data class AERule(val type: String, val value: String? = null)

/** A message an element view shows (an error or an info). */
data class AEMessage(val text: String, val type: String? = null)

/** An element view with a name, which tells its listener the messages it gets. */
interface AENamed {
    val name: String
    fun setMessageListener(listener: (String, AEMessage) -> Unit)
}

/**
 * An element view built from a source model: its binding, its element and data source, and the
 * state and validation steps its host runs on it.
 */
interface AEViewSource : ElementValidatable {
    val binding: ViewDataBinding?
    val element: AEElement
    val dataSource: AEDataSource

    val isReadable: Boolean get() = true
    val isWritable: Boolean get() = binding != null

    /** Runs once the view is made, before it is shown. */
    fun onInit() = Unit

    /** Runs once the view's data has loaded. */
    fun onLoad() = Unit

    fun applyState(enabled: Boolean, keys: Array<String>?) = Unit

    fun refresh() = Unit

    fun validate(target: String, rules: List<AERule>?): Boolean

    /** A validation result for the screen reaches the view as the rules of its nodes. */
    override fun applyValidation(name: String, results: List<ElementNode>): Boolean =
        validate(name, results.flatMap { it.rules })
}

/** What element views hand their actions and colours to: the screen that shows them. */
class AEViewController(private val environment: AEContext) {

    fun parseColor(color: String): Int = Color.parseColor(color)

    /** Runs the element's action on its screen; no action does nothing. */
    fun bind(action: Action?) {
        action?.let { environment.handleAction(it) }
    }
}
