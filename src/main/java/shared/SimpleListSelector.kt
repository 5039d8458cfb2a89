package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.AEElement
import common.ValueModel
import common.ValueViewModel
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The screen an element view shows on, as the simple list selector names it. */
typealias ContextHost = AEContext
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
typealias LazyModeHolder = org.koin.mp.KoinPlatformTools

/** The model of a value element that the simple list selector shows: its name and value. */
interface ElementDescriptor : ValueModel

/**
 * A simple list selector element ("AESimpleListSelector"): the value is the key of the chosen
 * parser, the source is where its choices come from (a scan overlay's template).
 */
open class ElementData(
    override val aid: String = "",
    override var name: String = "",
    override var value: String? = null,
    var source: ElementSource? = null,
    override val enabledCondition: String? = null,
    override val visibilityCondition: String? = null
) : ElementDescriptor, AEElement {
    override fun getType(): String = "AESimpleListSelector"
}

/** Where a selector's choices come from. */
interface ElementSource

/** A scan overlay: the template whose parsers the selector offers, and the key chosen of them. */
class ScanOverlay(val template: ScanTemplate?) : ElementSource {
    var selectedKey: String? = null
}

/** The parsers a scan template offers, each by its name. */
class ScanTemplate(val parsers: List<TemplateParser>)

/** A parser of a scan template, by its name. */
open class TemplateParser(val name: String)

/** A reference (ITF) parser: its label and the account parsers it applies to what a scan reads. */
class ItfReferenceParser(name: String, val label: String?, val parsers: List<AccountParser>) : TemplateParser(name)

/** An account parser, by the key its template parser is named by. */
interface AccountParser {
    val key: String
}

/** The account parsers a selector collects for its form. */
class ParserList : ArrayList<AccountParser>()

/**
 * Hands what arrives for a screen to those who listen: each listener gets what arrived before it
 * was added, then every later arrival.
 */
open class ArrivalChannel<T> {
    private val arrived = ArrayList<T>()
    private val listeners = ArrayList<Pair<ContextHost, (T) -> Unit>>()

    fun post(value: T) {
        arrived.add(value)
        listeners.toList().forEach { (_, listener) -> listener(value) }
    }

    protected fun listen(host: ContextHost, listener: (T) -> Unit) {
        listeners.add(host to listener)
        arrived.toList().forEach(listener)
    }

    fun values(): List<T> = arrived.toList()
}

/** The account parsers chosen for a selector (from a scan or a list). */
class ParserLoader : ArrivalChannel<AccountParser>() {
    fun loadParsers(host: ContextHost, listener: (AccountParser) -> Unit) = listen(host, listener)
}

/** The sources (scan overlays) a selector's screen receives. */
class CharacterLoader : ArrivalChannel<ElementSource>() {
    fun loadCharacters(host: ContextHost, listener: (ElementSource) -> Unit) = listen(host, listener)
}

/**
 * The view model of a simple list selector: its value model, the parsers chosen for it and the
 * sources its screen receives.
 */
class SelectorViewModel(val host: ContextHost, model: ElementDescriptor) : ValueViewModel<ElementDescriptor>(model) {
    val loader = ParserLoader()
    val characterLoader = CharacterLoader()

    /** Adds the parsers chosen so far to the list. */
    fun collectParsers(parsers: ParserList): ParserList {
        parsers.addAll(loader.values())
        return parsers
    }
}

typealias SelectorPresenter = SelectorViewModel
typealias SelectorState = SelectorViewModel

/** The binding of the simple list selector's layout: the text that shows the chosen parser. */
class SelectorBinding(root: View) : ViewDataBinding(null, root, 0) {
    val detectorView: TextView = root.requireViewById(R.id.detector_view)
}

/** Inflates a layout into its binding: the one the app's mapper knows, else the one named here. */
object ViewInflater {
    private val bindings: Map<Int, (View) -> ViewDataBinding> = mapOf(
        R.layout.element_ae_simple_list_selector to ::SelectorBinding
    )

    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding {
        val root = inflater.inflate(layoutId, parent, false)
        val binding = o.BindingInflater.bind<ViewDataBinding>(null, root, layoutId)
            ?: bindings[layoutId]?.invoke(root)
            ?: common.InflatedLayoutBinding(root)
        if (attachToParent && parent != null) {
            parent.addView(root)
        }
        return binding
    }
}

/** The started DI container, as the simple list selector reads it: its registry's root scope. */
object KoinHolder {
    val container: KoinContainer?
        get() = InjectionContext.application?.let { KoinContainer(it.container) }
}

class KoinContainer(val registry: InjectionContainer)

/** Tells the screen that a selector's source changed: the screen shows it again. */
fun ContextHost.onSourceChanged(source: ElementSource) {
    (this as? SourceListener)?.onSourceChanged(source)
}

/** A screen that hears its selectors' sources change. */
interface SourceListener {
    fun onSourceChanged(source: ElementSource)
}

typealias TextBinder = common.TextBinder
