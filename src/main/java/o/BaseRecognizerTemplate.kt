/*
 * Abstract base that keeps a context, two integer type codes and an optional label; subclasses
 * report availability and build a string describing a Payload.
 */
package o

import android.content.Context

abstract class BaseRecognizerTemplate(context: Context, @JvmField val messageType: Int, @JvmField val documentType: Int, @JvmField val label: String?) {
    @JvmField
    val enabled: reportInvalidBase64Char<Boolean> = reportInvalidBase64Char<Boolean>().apply { IconCompatParcelizer(true) }
    abstract fun isAvailable(): Boolean
    private val context: Context = context
    abstract fun describe(item: Payload<*>): String
}
