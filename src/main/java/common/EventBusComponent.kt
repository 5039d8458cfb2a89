/*
 * Base for model components that talk over an event bus. bind subscribes to the SET and ERROR
 * channels under the component's name. process publishes the model's event key to MAIN while the
 * component is active. Incoming channel events are forwarded to one of two streams by channel.
 */
package common

abstract class EventBusComponent<out MODEL : EventModel> : ModelComponent<MODEL>, BusEventHandler {

  private val busProvider: EventBusProvider

  constructor(busProvider: EventBusProvider, result: MODEL) : super(busProvider, result) {
    this.busProvider = busProvider
    setEvents = EventStream()
    errorEvents = EventStream()
  }

  final override val modelEventKey: String
    get() = model.eventKey

  final override fun bind() {
    super.bind()

    with(busProvider.eventBus()) {
      // These casts require the provider to also be an EventOwner and this component a
      // ChannelListener, otherwise bind throws ClassCastException.
      this.channel("SET").subscribe(busProvider as EventOwner, this@EventBusComponent as ChannelListener, name)
      this.channel("ERROR").subscribe(busProvider as EventOwner, this@EventBusComponent as ChannelListener, name)
    }
  }

  final override fun process(shouldProcessResponse: Boolean, processParams: Array<out String>) {
    if (isActive) {
      busProvider.eventBus().channel("MAIN").publish(name, model.eventKey, processParams)
    }
  }

  final override fun onChannelEvent(channel: String, response: String, param: String?) {
    super.onChannelEvent(channel, response, param)
    if (channel == "SET") setEvents.emit(ChannelEvent(response, param))
    else if (channel == "ERROR") errorEvents.emit(ChannelEvent(response, param))
  }

  val setEvents: EventStream<ChannelEvent>

  private val errorEvents: EventStream<ChannelEvent>
}
