/*
 * Bridges a PendingTask to a Deferred: success completes it with the result, failure with a
 * TaskResult holding the exception.
 */
@file:JvmName("TaskExtensions")

package app

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

fun <T> PendingTask<T>.toDeferred() : Deferred<TaskResult<T>> {
    val deferred = CompletableDeferred<TaskResult<T>>()
    addOnSuccessListener(SuccessListener {
        deferred.complete(TaskResult(it))
    })
    addOnFailureListener(DeferredFailureCallback(deferred))
    return deferred
}
