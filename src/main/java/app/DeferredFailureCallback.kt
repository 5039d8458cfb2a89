/*
 * Completes the wrapped deferred with a TaskResult holding the failure's exception.
 */
package app

import kotlinx.coroutines.CompletableDeferred

class DeferredFailureCallback<T>(private val deferred: CompletableDeferred<TaskResult<T>>) :
    FailureCallback {
    override fun onFailure(e: Exception) {
        deferred.complete(TaskResult(error = e))
    }
}
