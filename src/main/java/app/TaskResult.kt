package app

/** The outcome of a task: its value on success, or the exception it failed with. */
data class TaskResult<out T>(val value: T? = null, val error: Exception? = null)
