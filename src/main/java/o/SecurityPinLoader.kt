/*
 * Builds the deferred request that submits the new security PIN. It resolves a request class at
 * runtime and reads that class's static read field. It gathers the application, template, new PIN
 * and verification code from the activity and calls a static method through reflection. The Method
 * is cached under a fixed key, so later calls skip the lookup.
 */
package o

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class SecurityPinLoader(private val encoder: SecurityPinResetActivity) :
    Function0<Deferred<ApiResult<Unit>>> {

    override fun invoke() = load()

    fun load(): Deferred<ApiResult<Unit>> {
        // The request class and its singleton are resolved at runtime
        val loaderClass = ClassResolver.resolve(55257.toChar(), 5673, 13) as Class<*>
        val loader = loaderClass.getField("read").get(null)
        val application = encoder.applicationContext as MainApplication
        // The template, new PIN and verification code must all be set on the activity before load
        // runs, because a null one throws NullPointerException before any request is made.
        val template = encoder.getPinResetTemplate()!!
        val newSecurityPin = encoder.getNewSecurityPin()!!
        val verificationCode = encoder.getVerificationCode()!!
        try {
            var method = ClassResolver.methodCache[-533531744]
            if (method == null) {
                method = loaderClass.getMethod(
                    "RemoteActionCompatParcelizer",
                    loaderClass,
                    MainApplication::class.java,
                    PinResetTemplate::class.java,
                    String::class.java,
                    String::class.java,
                    CoroutineScope::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassResolver.methodCache[-533531744] = method
            }
            // 16 is the default-argument mask that leaves the coroutine scope at its default
            @Suppress("UNCHECKED_CAST")
            return (method as Method).invoke(
                null,
                loader,
                application,
                template,
                newSecurityPin,
                verificationCode,
                null,
                16,
                null
            ) as Deferred<ApiResult<Unit>>
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the callee in InvocationTargetException, so the
            // cause is rethrown to surface the callee's own exception.
            throw e.cause ?: e
        }
    }
}
