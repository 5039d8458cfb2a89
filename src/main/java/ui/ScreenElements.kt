package ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import hr.telleza.android.ae.core.architecture.EventBus
import o.AERule
import org.koin.core.scope.Scope

/** An action a screen element asks its host to run. */
typealias ElementDescriptor = app.Action

/** A small map for the few entries a screen keeps. */
typealias CompactMap<K, V> = androidx.collection.ArrayMap<K, V>

/** One element of a screen's element tree. */
interface ScreenElement {
    /** Builds the element's view and its children's. */
    fun initialize()

    /** The element's view once it is built. */
    fun viewState(): View?
}

/** An element with a name that refreshes its state on request. */
interface IdentifiableElement : ScreenElement {
    fun elementName(): String

    fun refresh(writeMode: Boolean, keys: Array<String>?)
}

/** One validation result for an element: its name and the rules that apply to it. */
data class ElementNode(val name: String, val rules: List<AERule>)

/** An element that takes the validation results of its screen. */
interface ElementValidatable {
    fun applyValidation(name: String, results: List<ElementNode>): Boolean
}

/** A message a screen shows (an error or an info under an element). */
data class ScreenMessage(val name: String, val text: String)

interface ValidatorModel {
    val validatorId: String
}

interface ValidatorViewModel {
    var messages: List<ScreenMessage>
}

interface GroupViewModel {
    val children: List<ScreenElement>
}

/** An activity that runs the actions its screens' elements ask for. */
interface ElementListener {
    fun executeAction(descriptor: ElementDescriptor)
}

/** The model of a screen: its id and its background. */
interface ModelBase {
    val screenId: String
    val background: common.AEBackground?
}

/** The view model of a screen: its root view, its event bus and the messages it shows. */
open class ViewModelBase<MODEL : ModelBase>(val model: MODEL) {

    var rootViewState: View? = null

    val eventBus = EventBus()

    private val messageList = mutableListOf<ScreenMessage>()

    fun messages(): List<ScreenMessage> = messageList
}

/** What a screen definition says to run on start. */
class ScreenDefinition(val startupAction: ElementDescriptor? = null)

/**
 * The state of a shown screen: its definition, whether it has started (0 until then) and the
 * action that reloads it.
 */
class ScreenState(
    val definition: ScreenDefinition,
    var startupState: Int = 0,
    val refreshAction: ElementDescriptor? = null
)

/** A screen that shows an element tree. */
interface ScreenHost {
    val elementRegistry: ElementRegistry
    fun identifierOf(name: String): Int
    fun screenState(): ScreenState
    fun eventBus(): EventBus
    fun messages(): List<ScreenMessage>
    fun findElement(name: String): ScreenElement?
}

/** What the host activity asks of the screen it shows. */
interface ScreenCallbacks {
    fun isReloadRequired(screenId: String): Boolean
    fun refreshElements(keys: Array<String>?)
    fun executeAction(descriptor: ElementDescriptor)
}

/** Resolves an element's view id from its name among the app's ids. */
class IdResolver(private val context: Context) {
    fun resolve(name: String): Int = context.resources.getIdentifier(name, "id", context.packageName)
}

/** The screen factory and the id resolver the screens of the app share. */
class ElementRegistry(context: Context, private val factory: ScreenFactory) {

    private val idResolver = IdResolver(context.applicationContext)

    fun idResolver(): IdResolver = idResolver

    fun screens(): ScreenFactory = factory
}

/** The dependency container a component resolves its services from. */
object ComponentDependencies {
    @JvmStatic
    fun containerOf(component: android.content.ComponentCallbacks): Scope = shared.ScopeResolver.scopeOf(component)
}

/** Base of the screens of the element tree: a fragment that may add items to the options menu. */
abstract class BaseFragment : o.BaseFragment() {
    fun applyCreateOption(createOption: Boolean) {
        @Suppress("DEPRECATION")
        setHasOptionsMenu(createOption)
    }
}
