package app

import android.content.Context
import android.content.pm.PackageManager

/**
 * The client a [ClientInfo] describes: its context and package manager, its id, and whether it is
 * enabled (the last user-agent segment).
 */
interface ClientContext {
    val applicationContext: Context

    val packageManager: PackageManager

    fun clientId(): String

    fun isEnabled(): Boolean
}
