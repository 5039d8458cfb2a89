/*
 * Starts initialization in a background coroutine on GlobalScope and returns right away; getName
 * returns null.
 */
package app

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object BackgroundInitializer : Initializer {
    override fun getName(): String? = null
    override fun initialize(context: Context) {
        GlobalScope.launch { performInitialization(context) }
    }
}
