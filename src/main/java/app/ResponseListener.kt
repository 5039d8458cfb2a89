package app

/**
 * Receives a response model once it has arrived.
 */
fun interface ResponseListener {
    fun onResponse(model: ResponseModel)
}
