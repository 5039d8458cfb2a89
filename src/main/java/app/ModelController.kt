package app

/**
 * A controller over a model that runs between start and stop: while it runs it is available,
 * it hears events by tag and name, is told when its state changes, and passes payloads through
 * [transform].
 */
abstract class ModelController<MODEL : ControllerModel>(
    /** The model the controller drives; null until one is given. */
    var model: MODEL?,
    /** The payload the controller started from; null when none. */
    var initial: Payload?
) {
    private var running: Boolean = false

    /** True between start and stop. */
    open fun isAvailable(): Boolean = running

    /** Whether the controller is active; by default whenever it is available. */
    open fun isActive(): Boolean = isAvailable()

    open fun start() {
        running = true
    }

    open fun stop() {
        running = false
    }

    /** Told that the controller's state was switched on or off, with the values that go with it. */
    open fun onStateChanged(enabled: Boolean, values: Array<String?>?) {
    }

    /** Passes a payload through the controller; by default unchanged. */
    open fun transform(resource: Payload): Payload = resource

    /** Told of an event by its tag and name, with its extra value. */
    open fun onEvent(tag: String, name: String, extra: String?) {
    }
}

/** A model that a [ModelController] drives. */
interface ControllerModel

/** What a [ModelController] passes through. */
class Payload
