package app

/** Told the result of a [PendingTask] once it has succeeded. */
fun interface SuccessListener<T> {
    fun onSuccess(result: T)
}
