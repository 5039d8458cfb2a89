/*
 * Builds a deferred Receipt request. It parses the captured amount text, falling back to
 * Amount.EMPTY when it is null, and asks the captured factory for a request function from the App,
 * the reference and the accounts. These are passed, together with a value read from a static read
 * field, to a static read method found by reflection. The Method is cached under its own key in
 * ReflectionCache.methodCache.
 */
package o

import parser.Account
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * requestFactory has the type that PaymentFragmentLambda13 and PaymentFragmentLambda15 implement,
 * so either of those instances can be supplied.
 */
internal class PaymentFragmentLambda7(
    private val amountText: String?,
    private val app: App,
    private val requestFactory: (ApiConfig, String, List<Account>) -> () -> Deferred<ApiResult<Receipt>>,
    private val reference: String?,
    private val accounts: List<Account>
) : () -> Deferred<ApiResult<Receipt>> {
    fun createRequest(): Deferred<ApiResult<Receipt>> {
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // target is the value of the static read field of a class loaded through
        // ReflectionCache.loadClass; get(null) works only because the field is static.
        val target = (ReflectionCache.loadClass(
                (55257 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5673, Drawable.resolveOpacity(0, 0) + 13) as Class<*>)
                .getField("read").get(null)
        val text = amountText
        // A null amount text gives Amount.EMPTY instead of failing, unlike the amount lambdas that
        // use !!.
        val amount = if (text != null) Amount.valueOf(text) else Amount.EMPTY
        val app = this.app
        val requestFactory = this.requestFactory
        val reference = this.reference
        // The App is passed as the ApiConfig argument, and a null reference becomes an empty
        // string so the factory never gets null.
        val request = requestFactory(app, reference ?: "", accounts)
        try {
            // The order matches the getMethod parameters: target, amount, app, the request
            // function, a null scope, the int 8 and a null object.
            val args = arrayOfNulls<Any>(7)
            args[6] = null
            args[5] = 8
            args[4] = null
            args[3] = request
            args[2] = app
            args[1] = amount
            args[0] = target
            var method = ReflectionCache.methodCache.get(-937338282)
            // On a cache miss, both the declaring class and the first parameter's class are
            // resolved through loadClass before getMethod can match the signature.
            if (method == null) {
                val c = (KeyEvent.getModifierMetaStateMask().toByte() + 55258).toChar()
                val i = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5673
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(c, i,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 13) as Class<*>)
                        .getMethod("read",
                        ReflectionCache.loadClass((KeyEvent.getModifierMetaStateMask().toByte() + 55258).toChar(),
                        5673 - View.MeasureSpec.getMode(0), 13 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>,
                        Amount::class.java, App::class.java, Function0::class.java, CoroutineScope::class.java,
                        Integer.TYPE, Any::class.java)
                ReflectionCache.methodCache.put(-937338282, method)
            }
            return (method as Method).invoke(null, *args) as Deferred<ApiResult<Receipt>>
        } catch (e: Throwable) {
            // Rethrows the exception from inside read instead of the reflection wrapper;
            // exceptions with no cause pass through unchanged.
            throw e.cause ?: e
        }
    }

    override fun invoke(): Deferred<ApiResult<Receipt>> {
        return createRequest()
    }
}
