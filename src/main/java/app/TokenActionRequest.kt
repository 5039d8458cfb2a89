package app

/** A request of a token screen to its host: the action's name and the values that go with it. */
data class ActionRequest(val action: String, val items: List<String>? = null)

/** One extra a screen is opened with. */
data class LaunchExtra(val key: String, val value: String)

/** An event handed on after a delay. */
class DelayedScreenEvent(val delayMillis: Long, val delayedEvent: ScreenEvent) : ScreenEvent()

/** The name a host tells events apart by: "ActionDelayed" for a delayed one, else the event's class. */
fun ScreenEvent.eventName(): String = if (this is DelayedScreenEvent) "ActionDelayed" else javaClass.simpleName
