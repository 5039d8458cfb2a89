package o

/** A back-end answer: the session it names (the app keeps it for the next call) and its data. */
class ApiResponse<T>(val sessionId: String?, val data: T?)
