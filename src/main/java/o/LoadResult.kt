package o

/**
 * The outcome of a load: the data, or the error that stopped it.
 */
data class LoadResult<T>(val data: T? = null, val error: Throwable? = null)
