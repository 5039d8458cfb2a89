// Stand-in for androidx.window's Logger, carried under another name: where a failed check is logged.
package app

internal interface CheckLogger {
    fun debug(tag: String, message: String)
}
