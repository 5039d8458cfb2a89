package app

/** Told when a task fails, with the exception it failed with. */
interface FailureCallback {
    fun onFailure(e: Exception)
}
