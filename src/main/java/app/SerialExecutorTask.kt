package app

/**
 * One task of a SerialExecutor: runs it, then lets the executor start the next one, even when it
 * throws.
 */
class SerialExecutorTask(private val runnable: Runnable, private val executor: SerialExecutor) : Runnable {
    override fun run() {
        try {
            runnable.run()
        } finally {
            executor.scheduleNext()
        }
    }
}
