/*
 * Exposes the fixed path "wallet/cards" and, when given a Context, passes it to the wrapped
 * setErrorIconTintMode on a background coroutine. That happens only if the object is an instance
 * of a class resolved at runtime. The call then goes through a reflectively found public
 * IconCompatParcelizer(Context) method, whose Method is cached in addMenuProvider.
 */
package o

import android.content.Context
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class populateSessionData(private val read: setErrorIconTintMode) : setLicenseKey {
    private val write = "wallet/cards"

    override fun RemoteActionCompatParcelizer(): String = write

    override fun IconCompatParcelizer(context: Context) {
        // GlobalScope.launch returns at once, so the work below runs asynchronously and is not
        // tied to the caller's lifetime.
        GlobalScope.launch {
            // Every throwable inside the coroutine, including the one rethrown from the reflective
            // call, lands in the empty outer catch, so failures never reach the caller.
            try {
                var mode: setErrorIconTintMode? = read
                val c = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // Only handled when the mode is an instance of the class resolved at runtime
                if (!(DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                        c,
                        4493 - elapsedRealtime.compareTo(0L),
                        28 - convertQuartSecToDecDegrees.compareTo(0.0)
                    ) as Class<*>).isInstance(mode)
                ) {
                    // Clearing the reference makes the check below skip the reflective call for
                    // objects of any other class.
                    mode = null
                }
                if (mode != null) {
                    try {
                        val arguments = arrayOf<Any?>(context)
                        // Cached under its own key, distinct from the constructor key used in
                        // populateExecutionData, so both share addMenuProvider without clashing.
                        var method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(742489431)
                        if (method == null) {
                            method = (DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                4492 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 28
                            ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(742489431, method)
                        }
                        (method as Method).invoke(mode, *arguments)
                    } catch (e: Throwable) {
                        // Unwraps the invoked method's exception before it reaches the outer
                        // catch.
                        throw e.cause ?: e
                    }
                }
            } catch (ignored: Throwable) {}
        }
    }
}
