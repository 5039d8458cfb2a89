package hr.telleza.android.ae.core.elements.interactive

import android.view.ViewGroup
import common.AEEnabledState
import common.AEValue
import common.AEValueLabel
import common.InteractiveValueModel
import common.AEContext
import common.ValueElement
import common.VisibilityState
import hr.telleza.android.ae.core.architecture.EventBus

abstract class AEInteractiveValueAbstractPresenter<MODEL : InteractiveValueModel>(
    environment: AEContext,
    model: MODEL,
    container: ViewGroup
) : AEInteractiveAbstractPresenter<MODEL>(environment, model, container), ValueElement {

    override fun currentValue(): String? = model.value

    /** Whether the element is enabled, as its state source says. */
    val valueLabel = AEValueLabel(environment.stateStore(), model.stateSource)

    /** The element's current value. */
    val value: String? get() = currentValue()

    /** Whether the element holds a value. */
    open fun hasValue(): Boolean = value != null

    /** Whether the element holds a selection (a value). */
    open fun hasSelection(): Boolean = hasValue()

    /** Shows a value set for the element from outside. */
    open fun displayValue(id: String, value: String?) = Unit

    /** Called after a value set from outside is taken. */
    open fun onValueChanged(id: String, value: String?) = Unit

    /** Once bound, the element hears what its screen publishes for it. */
    override fun setup() {
        super.setup()
        attach()
        setupView()
        init()
        if (isWritable()) {
            host.getDataCollector().getStore("MAIN").collectData(storeListener, getName())
        }
    }

    /** Fills the element's views once they are connected (pickers set up their pager here). */
    open fun init() = Unit

    /** The screen host under the name pickers and trees use. */
    val aeContext: AEContext get() = host

    /** The screen's event bus, fetched when a picker publishes on its channel. */
    val eventBusProvider: java.util.function.Supplier<EventBus> = java.util.function.Supplier { host.eventBus() }

    /** Whether the element publishes its value on a channel of its own. */
    val hasChannel: Boolean get() = (model as? common.ChannelValueModel)?.channelName?.isNotEmpty() == true

    /** Adds the element's value to the values its screen collects. */
    open fun collectValues(values: common.PickerValues): common.PickerValues =
        values.apply { add(AEValue(getName(), currentValue())) }

    /** Whether the element may hand on its values: it is shown and enabled. */
    val allowed: Boolean get() = active()

    /** Adds the element's value to the items its screen collects. */
    open fun collectItems(items: common.AEItemCollection): common.AEItemCollection =
        items.apply { add(common.AEItem(getName(), currentValue())) }

    /** A value set for the element under key from outside (a SET event). */
    open fun applyValue(key: String, value: String?) = applyValue(AEValue(key, value))

    /** A value its screen offers the element without setting it. */
    open fun acceptValue(key: String, value: String?) = Unit

    /** The values the element publishes changed (refreshing: the screen reloads them). */
    open fun onValuesChanged(refreshing: Boolean, excludedChannels: Array<String>?) = Unit

    /** Hears the values the MAIN store sets for the element's name. */
    private val storeListener = object : common.AEValueListener {
        override fun setValue(store: String, aid: String, value: String?) = read(aid, value)
    }

    /** Whether the element takes the values its screen's MAIN store sets for its name. */
    open fun isWritable(): Boolean = false

    /** A value the store set under key. */
    open fun read(key: String, value: String?) = read(value)

    /** Keeps the value and shows it. */
    fun read(value: String?) {
        model.value = value
        displayValue(getName(), value)
    }

    /** A value the element gives its store under key. */
    open fun write(key: String, value: String?) = Unit

    /** Connects the element's views once it is attached (input fields hook their keyboard here). */
    open fun setupView() = Unit

    /** The screen host under the name input fields use. */
    val service: common.AEContext get() = host

    /** The element's view, made on first use, under the name input fields use. */
    val elementView: Lazy<android.view.View> get() = lazyView

    /** Whether the element is shown and enabled by its state. */
    fun active(): Boolean =
        isVisibleState() && (stateHolder.getState()?.enabled ?: stateHolder.defaultEnabled)

    /** Whether the element's value is checked before it is sent. */
    open fun shouldValidate(): Boolean = true

    /** Sends the element's value again. */
    fun refresh(doValidation: Boolean, arguments: Array<String>?) = sendValue(doValidation, arguments)

    /** The element's value as text. */
    open fun valueText(): String? = currentValue()

    /** The name its screen gives the element's errors. */
    open fun fieldName(): String = getName()

    /** Takes a value set from outside: the model keeps it, the view shows it. */
    open fun applyValue(value: AEValue) {
        model.value = value.value
        displayValue(value.key, value.value)
        onValueChanged(value.key, value.value)
    }

    open fun updateValue(value: String?) {
        model.value = value
        sendValue(false, null)
    }

    /**
     * doValidation is not read here. The value is published on MAIN under this element's name only
     * when isValid() holds.
     */
    override fun sendValue(doValidation: Boolean, arguments: Array<String>?) {
        if (isValid()) {
            host.eventBus()
                .channel("MAIN")
                .publish(getName(), currentValue(), arguments)
        }
    }

    override fun attach() {
        super.attach()
        // Subscribing under the element name is what routes SET, ERROR and INFO to onEvent, with
        // the channel name as listener.
        host.eventBus().channel("SET").subscribe(this, getName())
        host.eventBus().channel("ERROR").subscribe(this, getName())
        host.eventBus().channel("INFO").subscribe(this, getName())
    }

    /**
     * The base handling runs first. Channel names other than the three subscribed ones fall
     * through unhandled.
     */
    override fun onEvent(listener: String, message: String, originator: String?) {
        super.onEvent(listener, message, originator)
        when (listener) {
            // info messages need no handling here
            "INFO" -> {}
            "ERROR" -> onError(message, originator)
            "SET" -> onSetValue(message, originator)
        }
    }

    /** A SET event: message is the element's name, originator the value. */
    open fun onSetValue(message: String, originator: String?) = applyValue(message, originator)

    /** An ERROR event: message is the element's name, originator the text shown beside it. */
    open fun onError(message: String, originator: String?) = setLabel(message, originator)

    /** Shows a text (an error or hint) beside the element; elements without one ignore it. */
    open fun setLabel(key: String, text: String?) = Unit

    /** Shows whether the element is enabled. */
    open fun updateState(state: AEEnabledState) = onStateChanged(state)

    /** The element's enabled state changed. */
    open fun onStateChanged(resource: AEEnabledState) = Unit

    override fun applyEnabled(state: VisibilityState) {
        super.applyEnabled(state)
        updateState(AEEnabledState(state.visible))
        applyState(common.InlineLabelState(state.visible))
    }

    /** Shows whether the element is enabled (inputs dim their views). */
    open fun applyState(state: common.InlineLabelState) = Unit
}
