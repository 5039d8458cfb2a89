/*
 * Shows a biometric prompt backed by a cipher built from the byte array passed in, and then
 * reports device data through DeviceService. The cipher builder is an INSTANCE singleton located
 * through ClassResolver. Its method is fetched by reflection and cached in
 * ClassResolver.methodCache under a fixed key, so the reflective lookup runs only on a cache miss.
 * The byte array is zero-filled once the cipher exists, so a second invocation would see only
 * zeros.
 */
package app

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import javax.crypto.Cipher

import kotlin.jvm.functions.Function0

internal class ActivationEncryptLambda(
    private val host: ActivationActivity,
    private val bs: ByteArray,
    private val callback: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        encrypt()
    }

    fun encrypt() {
        val template = BiometricPromptConfig.from(host.getBiometricPromptData())
        val supportFragmentManager = host.supportFragmentManager
        // INSTANCE is read as a static field, so get receives null as its target.
        val instance = (ClassResolver.resolve(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 6894,
            KeyEvent.keyCodeFromString("") + 22
        ) as Class<*>).getField("INSTANCE").get(null)
        // The cipher factory method is resolved reflectively once and then served from the cache
        val cipher = try {
            // Argument order follows the reflected signature: the byte array first, then the
            // boolean true.
            val args = arrayOfNulls<Any>(2)
            args[1] = true
            args[0] = bs
            var method: Any? = ClassResolver.methodCache.get(-1404586036)
            // On a cache miss the class and method are resolved and stored, so later calls skip
            // the lookup.
            if (method == null) {
                val c = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ClassResolver.resolve(
                    c,
                    6894 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    View.resolveSizeAndState(0, 0, 0) + 22
                ) as Class<*>)
                    .getMethod("IconCompatParcelizer", ByteArray::class.java, Boolean::class.javaPrimitiveType)
                ClassResolver.methodCache.put(-1404586036, method)
            }
            (method as Method).invoke(instance, *args) as Cipher
        } catch (e: Throwable) {
            // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing the
            // cause surfaces the target's own error, while a throwable without a cause is rethrown
            // unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Zeroes the caller's array in place once the cipher has been created. If cipher creation
        // throws, this line is skipped and the array keeps its contents.
        bs.fill(0)
        DialogHelper.showBiometricPrompt(
            host,
            template,
            supportFragmentManager,
            false,
            cipher,
            callback
        )
        // The report runs right after the prompt is shown, without waiting for its result. It
        // carries a service created from the application, the credentials loaded with false, and
        // the capability flag.
        val app = host.applicationContext as MainApplication
        val factory = app.dependencies().serviceFactory()
        val app2 = host.applicationContext as MainApplication
        val text = factory.create(app2)
        val read = host.credentials.load(false)
        DeviceService.dispatch(
            arrayOf<Any?>(text, read, DeviceCapabilities.isAvailable()),
            -688159506, 688159506,
            System.identityHashCode(text)
        )
    }
}
