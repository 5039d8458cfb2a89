package o

/**
 * The outcome of a request a background task ran, handed to the task's callback: the answer, or the
 * error the request failed with.
 */
class RequestResult<T>(@JvmField val value: T?, @JvmField val error: Throwable?)
