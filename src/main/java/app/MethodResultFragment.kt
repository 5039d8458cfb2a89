/*
 * Hands a MethodResult to its handlers: consumeResult offers it to the result interceptor, while
 * deliverResult sends Success values to onSuccess and errors to onError or an ErrorListener, then
 * calls complete.
 */
package app

class MethodResultFragment<RETURN_TYPE: Any> : ResultHandlerFragment() {

    @Suppress("UNCHECKED_CAST")
    override fun consumeResult(declaredErrorResponse: Any): Boolean {
        declaredErrorResponse as MethodResult<RETURN_TYPE>
        // Without an interceptor the result counts as not consumed.
        return resultInterceptor()?.intercept(declaredErrorResponse) ?: false
    }

    @Suppress("UNCHECKED_CAST")
    override fun deliverResult(declaredErrorResponse: Any?) {
        declaredErrorResponse?.let { existingResponse ->
            existingResponse as MethodResult<RETURN_TYPE>
            when (existingResponse) {
                is MethodResult.Success<*> ->
                    onSuccess?.invoke(existingResponse.value as RETURN_TYPE)

                is MethodResult.Error -> {
                    if (onError != null) {
                        // Requires declaredErrorResponseSpecs to be set; the !! throws if it is
                        // null.
                        onError?.invoke(existingResponse.declaredErrorResponseSpecs!!)
                    } else {
                        // The application context is asked first, then the activity itself
                        activity?.let { context ->
                            context.applicationContext as? ResultHandlerFragment.ErrorListener
                                ?: context as? ResultHandlerFragment.ErrorListener
                        }?.onMethodError(existingResponse.declaredErrorResponseSpecs!!)
                    }
                }
            }
            // Runs after either branch, but not when the result is null.
            complete()
        }
    }

    companion object
}
