/*
 * Supplies the AppLifecycle that lifecycleScopeOf builds a coroutine scope around.
 */
package app

interface LifecycleHolder {

  val lifecycle: AppLifecycle
}
