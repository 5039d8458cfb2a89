/*
 * Open base whose dispatchAction hook does nothing unless a subclass overrides it.
 */
package app

open class ActionDispatcher {
    open fun dispatchAction(name: String, native: String?, nativeValue: NativeType, pair: Any, target: ActionTarget, source: () -> Unit) {
    }
}
