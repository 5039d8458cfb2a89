/*
 * Adapts a no-argument completion action to a function taking a list of results; the list is
 * ignored, and the action runs once per invocation.
 */
package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class ListResultCallback(private val onComplete: Function0<Unit>) :
    Function1<List<ResultItem>, Unit> {
    fun onResult(list: List<ResultItem>) {
        onComplete.invoke()
    }

    override fun invoke(list: List<ResultItem>) {
        onResult(list)
    }
}
