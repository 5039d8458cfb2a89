/*
 * A selector element view that inflates its own layout, lazily gets a view model through
 * dependency injection, and binds a parser chosen from the element's scan overlay template. On
 * bind it first applies the current value when the source is a scan overlay. It then starts the
 * parser and character loaders, whose callbacks rebind a parser or report a changed source to the
 * host. Account parsers kept from the last successful bind are appended to the collectFields
 * output.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.content.ComponentCallbacks
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elementsvm.interactive.AEInteractiveValueAbstractView
import shared.AccountParser
import shared.ComponentScopes
import shared.ContextHost
import shared.ElementData
import shared.ElementDescriptor
import shared.ElementSource
import shared.ItfReferenceParser
import shared.KoinHolder
import shared.LazyModeHolder
import shared.ParametersHolder
import shared.ParserList
import shared.ScanOverlay
import shared.SelectorBinding
import shared.SelectorPresenter
import shared.SelectorState
import shared.SelectorViewModel
import shared.TextBinder
import shared.ViewInflater
import shared.onSourceChanged

class AESimpleListSelectorView: AEInteractiveValueAbstractView<ElementDescriptor, SelectorViewModel> {

    @JvmField
    val viewModel: Lazy<SelectorViewModel>

    override val binding: SelectorBinding

    constructor(contextHost: ContextHost, data: ElementData, parentView: ViewGroup): super(
        contextHost,
        data as ElementDescriptor
    ) {
        // Inflated without attaching to parentView, since the last argument is false.
        val inflated: ViewDataBinding = ViewInflater.inflate(LayoutInflater.from(contextHost.context), 2131558526, parentView, false)
        binding = inflated as SelectorBinding

        // The lambda only runs when the view model is first resolved, so host and descriptor are
        // read at that moment.
        val parameters: () -> ParametersHolder = {
            ParametersHolder(arrayOf<Any?>(host, this.data).toMutableList())
        }

        // The view model comes from the host's scope when it has one, otherwise from the root scope
        val owner = host
        viewModel = if (owner is ComponentCallbacks) {
            val resolver = ComponentScopes.scopeOf(owner)
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                resolver.resolve(SelectorViewModel::class, null, parameters) as SelectorViewModel
            }
        } else {
            // A missing container throws here during construction, not on first access to
            // viewModel.
            val container = KoinHolder.container
                ?: throw IllegalStateException("KoinApplication has not been started".toString())
            val mode = LazyModeHolder.defaultLazyMode()
            val resolver = container.registry.rootScope
            lazy(mode) {
                resolver.resolve(SelectorViewModel::class, null, parameters) as SelectorViewModel
            }
        }
    }

    /**
     * presenter, viewModel and state return the same lazily resolved instance, and whichever is
     * called first triggers the resolution.
     */
    override fun presenter(): SelectorPresenter = viewModel.value

    override fun viewModel(): SelectorViewModel = viewModel.value

    fun state(): SelectorState = viewModel.value

    override fun binding(): ViewDataBinding = binding

    override fun onBind() {
        super.onBind()

        // Only a ScanOverlay source gets an initial bind from the stored value.
        val overlay = (data as ElementData).source as? ScanOverlay
        if (overlay != null) {
            bindParser(getValue(), overlay)
        }

        viewModel.value.loader.loadParsers(host) { parser: AccountParser ->
            bindParser(parser.key, (data as ElementData).source.asScanOverlay())
        }
        viewModel.value.characterLoader.loadCharacters(host) { source: ElementSource ->
            host.onSourceChanged(source)
        }
    }

    fun isInteractive(): Boolean = true

    /**
     * Mutates and returns the given list: view model parsers come first, then any account parsers
     * from the last bind.
     */
    fun collectFields(fields: ParserList): ParserList {
        fields.addAll(viewModel.value.collectParsers(ParserList()))
        fields.addAll(accountParsers ?: listOf())

        return fields
    }

    /**
     * Takes the first template parser whose name equals key. Only an ItfReferenceParser with a
     * host context updates the label, account parsers, selectedKey and value; otherwise earlier
     * state stays as it was.
     */
    private fun bindParser(key: String?, t: ScanOverlay?) {
        val item = t?.template?.parsers?.asSequence()?.filter {
            it.name == key
        }?.firstOrNull()

        if (item is ItfReferenceParser && host.context != null) {
            val view: TextView = binding.detectorView
            TextBinder.bindText(view, item.label)
            accountParsers = item.parsers

            t?.selectedKey = key
            setValue(key)
        }
    }

    private fun ElementSource?.asScanOverlay() = (this as? ScanOverlay)

    /**
     * Stays null until bindParser succeeds, so collectFields then adds nothing from it.
     */
    private var accountParsers: List<AccountParser>? = null

    private val host: ContextHost get() = environment

    private val data: ElementDescriptor get() = model
}
