package app

import o.CompletionListener

/**
 * Runs a task and always notifies the listener afterwards, even when the task throws.
 */
public class TrackedRunnable(
    @JvmField val task: Runnable,
    @JvmField val listener: CompletionListener
) : Runnable {

    override fun run() {
        try {
            task.run()
        } finally {
            // The task's exception still propagates after this, unless onComplete throws.
            listener.onComplete()
        }
    }
}
