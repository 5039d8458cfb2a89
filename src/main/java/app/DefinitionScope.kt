package app

import android.content.Context

/**
 * The scope a definition's function runs in when its instance is made.
 */
interface DefinitionScope {
    /** The application context the scope's definitions are made with. */
    fun appContext(): Context
}
