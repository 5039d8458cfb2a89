package common

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * An element presenter: it owns the binding of one element's layout and binds the element's
 * model into it.
 */
interface Presenter : StoreListener {

    val targetView: View

    val binding: ViewDataBinding

    fun isVisibleState(): Boolean

    fun createInfo(): PresenterInfo

    fun fillInfo(info: PresenterInfo): PresenterInfo

    fun bind()

    fun asPresenter(): Presenter

    /**
     * Returns whether the presenter took the listener.
     */
    fun trySetClickListener(listener: View.OnClickListener): Boolean

    fun onDestroy()

    /** The view a group adds for this presenter. */
    fun getView(): View = targetView

    /** Called by the group once the view is added: binds the element. */
    fun initView() = bind()

    val visible: Boolean get() = isVisibleState()

    fun isEnabled(): Boolean = targetView.isEnabled

    /** Whether the element scrolls its own content (its screen then does not scroll it). */
    val isScrollContainer: Boolean get() = false

    /** Whether the element holds what its group needs before it may go on. */
    fun isReady(): Boolean = true

    /** Adds what the element keeps when the user navigates back. */
    fun collectDataOnBackward(data: AEData): AEData? = data

    /** Registers what the element collects with its screen's stores. */
    fun collectData() = Unit

    /** Takes the state the screen passes down and returns what the element keeps of it. */
    fun applyState(appState: AEAppState): AEAppState = appState
}

/** A presenter that a group holds as a child (the presenter factory's result). */
typealias AECalendar = Presenter

/**
 * Hears the values of the store keys it observes.
 */
interface StoreListener {
    fun onValueChanged(store: String, key: String, value: String?) = Unit
}

/**
 * A presenter that reports its element's name and data in a PresenterInfo.
 */
interface NamedPresenter {
    val name: String
    val data: String?
}

/**
 * A presenter that animates its view when it becomes visible.
 */
interface AnimatedVisibilityPresenter {
    fun setVisibleAnimated(visible: Boolean, onEnd: Runnable?)
}

/**
 * Receives what is published on an event bus channel.
 */
interface EventSubscriber {
    fun onEvent(channel: String, key: String, data: String?)
}

/**
 * The names and data of the named presenters of a tree, in the order they were added.
 */
class PresenterInfo {

    private val entries = LinkedHashMap<String, String?>()

    fun add(name: String, data: String?) {
        entries[name] = data
    }

    fun names(): Set<String> = entries.keys

    operator fun get(name: String): String? = entries[name]
}
