package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/*
 * The names under which the app's classes use the lifecycle library (androidx.lifecycle): its
 * events and states, the observer whose annotated methods run on an event, and the calls of a
 * Lifecycle. They are joined here to the real library.
 */

/** The events and states of a lifecycle (Lifecycle.Event and Lifecycle.State). */
object _releaseBuffers {
    enum class read(val event: Lifecycle.Event) {
        ON_CREATE(Lifecycle.Event.ON_CREATE),
        ON_START(Lifecycle.Event.ON_START),
        ON_RESUME(Lifecycle.Event.ON_RESUME),
        ON_PAUSE(Lifecycle.Event.ON_PAUSE),
        ON_STOP(Lifecycle.Event.ON_STOP),
        ON_DESTROY(Lifecycle.Event.ON_DESTROY),
        ON_ANY(Lifecycle.Event.ON_ANY),
    }

    object IconCompatParcelizer {
        @JvmField val DESTROYED: Lifecycle.State = Lifecycle.State.DESTROYED
        @JvmField val INITIALIZED: Lifecycle.State = Lifecycle.State.INITIALIZED
        @JvmField val CREATED: Lifecycle.State = Lifecycle.State.CREATED
        @JvmField val STARTED: Lifecycle.State = Lifecycle.State.STARTED
        @JvmField val RESUMED: Lifecycle.State = Lifecycle.State.RESUMED
    }
}

/** Marks an observer's method that runs on the event (OnLifecycleEvent). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class resetInt(val RemoteActionCompatParcelizer: _releaseBuffers.read)

/**
 * An observer of a lifecycle whose methods marked with [resetInt] run on their event (or on every
 * event for ON_ANY).
 */
interface convertNumberToLong : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        javaClass.declaredMethods.forEach { method ->
            val marked = method.getAnnotation(resetInt::class.java)?.RemoteActionCompatParcelizer?.event
            if (marked == event || marked == Lifecycle.Event.ON_ANY) {
                method.isAccessible = true
                when (method.parameterCount) {
                    0 -> method.invoke(this)
                    1 -> method.invoke(this, source)
                    else -> method.invoke(this, source, event)
                }
            }
        }
    }
}

/** Adds the observer (Lifecycle.addObserver). */
fun Lifecycle.RemoteActionCompatParcelizer(observer: LifecycleObserver) = addObserver(observer)

/** Removes the observer (Lifecycle.removeObserver). */
fun Lifecycle.read(observer: LifecycleObserver) = removeObserver(observer)

/** The current state (Lifecycle.getCurrentState). */
fun Lifecycle.IconCompatParcelizer(): Lifecycle.State = currentState
