/*
 * Keeps a cached active flag that, together with isAvailable, answers isActive. Both start and
 * every "MAIN" event refresh the flag from resolveActive, and a MAIN event then calls
 * onStateChanged with enabled false and no values.
 */
package app

open class MainEventController<MODEL : ControllerModel> protected constructor() : ModelController<MODEL>(null, null) {
    private lateinit var listenersProvider: Function0<List<StateListener>>
    private lateinit var session: Session
    private var active: Boolean = false


    /**
     * True only when isAvailable holds and the flag most recently cached by start or a MAIN event
     * is also true.
     */
    final override fun isActive(): Boolean {
        return isAvailable() && active
    }

    override fun start() {
        super.start()
        active = resolveActive()
    }

    final override fun onStateChanged(enabled: Boolean, values: Array<String?>?) {
        if (isAvailable()) {
            if (enabled) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    override fun transform(resource: Payload): Payload {
        throw NullPointerException()
    }

    final override fun stop() {
        super.stop()
        throw NullPointerException()
    }

    override fun onEvent(tag: String, name: String, extra: String?) {
        super.onEvent(tag, name, extra)
        // The main event re-evaluates the flag and notifies with no values
        if (tag == "MAIN") {
            active = resolveActive()
            onStateChanged(false, null)
        }
    }

    /**
     * Open for subclasses to supply the value that start and onEvent cache into the active flag.
     */
    open fun resolveActive(): Boolean {
        throw NullPointerException()
    }
}
