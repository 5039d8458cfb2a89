/*
 * Runs tasks through a delegate executor one at a time. Tasks wait in a queue, and running holds
 * the current one or null when idle. scheduleNext must run after each task ends to hand the next
 * one to the delegate.
 */
package app

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Executor that forwards submitted tasks to [delegate] one at a time, in submission order.
 */
class SerialExecutor(private val delegate: Executor) : Executor {
    private var running: Runnable? = null
    private val tasks: ArrayDeque<Runnable> = ArrayDeque()
    private val lock = Object()

    override fun execute(runnable: Runnable) {
        synchronized(lock) {
            tasks.offer(SerialExecutorTask(runnable, this@SerialExecutor))
            // A new task starts the chain only when nothing is running; otherwise it waits for
            // scheduleNext.
            if (running == null) {
                scheduleNext()
            }
        }
    }

    fun scheduleNext() {
        synchronized(lock) {
            val next = tasks.poll()
            running = next
            if (next != null) {
                delegate.execute(next)
            }
        }
    }
}
