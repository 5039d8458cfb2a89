/*
 * Loads device data and configuration for a context. readLocked, behind a mutex, initializes and
 * configures the DeviceDataCollector with fixed properties, collects primary and, if collectWrite
 * is set, reads secondary from the "message" field of a JSON token, then marks the work done.
 * loadConfig separately invokes a reflectively resolved method with the context and the caller's
 * continuation, caching the Method, and keeps its value in result. Failures in collection and
 * parsing go to ErrorReporter instead of propagating.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.Properties
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject

class ConfigLoader(val context: ContextWrapper, private val collectWrite: Boolean) {
    private val mutex = Mutex()
    private val store: DeviceDataCollector = DeviceDataCollector.getInstance(context)
    /**
     * These fixed properties are what runShown passes to configure.
     */
    private val properties = Properties().apply {
        setProperty("Configuration-key", "2")
        setProperty("Add-timestamp-key", "1")
        setProperty("Enable-Sensor-Data", "0")
    }
    /**
     * Set only at the end of a pass, so later readLocked calls skip the work.
     */
    private var loaded = false
    var primary: String? = null
    var secondary: String? = null
    var result: Any? = null

    /**
     * Invalid JSON or a missing "message" key is reported and yields an empty string.
     */
    private fun parseMessage() = try {
        JSONObject(
            TokenBuilder.buildToken(context)
        ).getString("message")
    } catch (e: JSONException) {
        ErrorReporter.report(e)
        ""
    }

    suspend fun loadConfig(): Any? {
        // The target is the static field "write" of a class resolved through ClassResolver.
        val target = (ClassResolver.resolveClass(
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            (ViewConfiguration.getScrollBarSize() shr 8) + 4713,
            Color.red(0) + 21
        ) as Class<*>).getField("write").get(null)
        // The raw continuation goes to the invoked method; if it returns COROUTINE_SUSPENDED,
        // loadConfig suspends until that continuation is resumed, otherwise the returned value is
        // used at once.
        val value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                // The Method is looked up once and then served from ClassResolver.methodCache
                // under a fixed key.
                var method = ClassResolver.methodCache[-859674194]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ClassResolver.resolveClass(
                        (12630 - View.MeasureSpec.getMode(0)).toChar(),
                        4735 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        26 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Context::class.java,
                        Continuation::class.java
                    )
                    ClassResolver.methodCache[-859674194] = method
                }
                (method as Method).invoke(target, context as Context, continuation)
            } catch (e: Throwable) {
                // unwrap reflective invocation failures
                throw e.cause ?: e
            }
        }
        // result keeps the last value from loadConfig for later reads.
        result = value
        return value
    }

    /**
     * The mutex lets only one caller run the load at a time.
     */
    suspend fun readLocked(): Unit = mutex.withLock {
        if (!loaded) {
            // The collector is initialized and configured before collectData is called.
            store.runShown()
            try {
                primary = store.collectData()

                if (primary == null) {
                    runBlocking { readLocked() }
                }
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }

            // secondary is read only when the loader was built with collectWrite true.
            if (collectWrite) {
                try {
                    secondary = parseMessage()

                    if (secondary == null) {
                        runBlocking { readLocked() }
                    }
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }

            loaded = true
        }
    }

    /**
     * A failed initialize is reported and configure is still attempted; only if reporting that
     * failure throws does it return without configuring.
     */
    private fun DeviceDataCollector.runShown() {
        try {
            initialize()
        } catch (e1: Exception) {
            try {
                ErrorReporter.report(e1)
            } catch (e: Exception) {
                ErrorReporter.report(e)
                return
            }
        }

        try {
            configure(properties)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    companion object
}
