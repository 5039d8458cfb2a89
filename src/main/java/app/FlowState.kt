package app

/**
 * Whether a flow is running in the action host; the host marks it inactive once the flow ends.
 */
class FlowState {

    @Volatile
    private var active: Boolean = false

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive(): Boolean = active
}
