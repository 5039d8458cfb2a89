package shared

/** The outcome of a background load: its value, or the exception that stopped it. */
class LoadResult<T>(val value: T? = null, val exception: Exception? = null) {
    val error: Exception? get() = exception
}
