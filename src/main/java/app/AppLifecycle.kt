package app

import androidx.lifecycle.LifecycleObserver

/**
 * Lifecycle of an owner (LifecycleHolder): its current state and the observers added to it.
 */
abstract class AppLifecycle {
    abstract fun currentState(): State

    abstract fun addObserver(observer: LifecycleObserver)

    enum class State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }
}
