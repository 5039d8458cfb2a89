package app

import android.os.Bundle
import androidx.savedstate.Recreator

/**
 * Attaches a [Recreator] to the [owner]'s lifecycle and passes
 * saved state to [controller].
 */
class Restarter private constructor(private val owner: StateOwner) {

    @JvmField
    val controller = SavedStateStore()
    /**
     * This stays false until attach() succeeds, so performRestore attaches at most once.
     */
    private var attached = false

    val savedStateRegistry: SavedStateStore
        get() = controller

    /**
     * Attaches [Recreator] to the [owner].
     *
     * [performRestore] calls this method itself if it has not been called yet.
     *
     * @throws IllegalStateException if the owner's lifecycle is not in [AppLifecycle.State.INITIALIZED] state
     */
    fun attach() {
        val lifecycle = owner.lifecycle
        // This must run while the owner is INITIALIZED. Calling attach() later fails here before
        // any observer is added.
        check(lifecycle.currentState() == AppLifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(owner))
        controller.attachTo(lifecycle)
        // This is set only after both observers are added, so a failed check leaves it false.
        attached = true
    }

    /**
     * Restores saved state.
     * Attaches [Recreator] if not attached before.
     *
     * @throws IllegalStateException if the owner's lifecycle is at least in [AppLifecycle.State.STARTED] state
     * @param savedState the state to restore, may be null
     */
    fun performRestore(savedState: Bundle?) {
        // Callers may skip attach(), but the implicit attach still needs the INITIALIZED state.
        if (!attached) {
            attach()
        }
        val lifecycle = owner.lifecycle
        // Restoring is allowed only before STARTED, and later calls throw.
        if (lifecycle.currentState() < AppLifecycle.State.STARTED) {
            controller.restoreState(savedState)
        } else {
            throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle.currentState()}")
        }
    }

    fun consumeRestoredState(savedState: Bundle) {
        controller.consumeState(savedState)
    }

    companion object {
        @JvmStatic
        fun create(owner: StateOwner): Restarter {
            // The constructor is private, so create is the only way to get an instance.
            return Restarter(owner)
        }
    }
}
