/*
 * Looks up the Application or Context registered in the given scope by calling read with its
 * Kotlin class and null for both other arguments, then casts the result to the requested type.
 */
package app

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Reflection
import o.CyprusOldIdBackRecognizerTemplate
import o.read
import org.koin.android.error.MissingAndroidContextException as dateOfExpiryPermanentNativeGet

object AndroidScopeExt {
    fun getApplication(scope: CyprusOldIdBackRecognizerTemplate): Application =
        try {
            scope.read(Reflection.getOrCreateKotlinClass(Application::class.java), null, null) as Application
        } catch (e: Exception) {
            // Any failure, in the lookup or in the cast, becomes MissingAndroidContextException,
            // imported here as dateOfExpiryPermanentNativeGet, and the original exception is not
            // kept.
            throw dateOfExpiryPermanentNativeGet("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }

    fun getContext(scope: CyprusOldIdBackRecognizerTemplate): Context = try {
        scope.read(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context
    } catch (e: Exception) {
        throw dateOfExpiryPermanentNativeGet("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}
