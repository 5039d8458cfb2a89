/*
 * Supplies a PinResetService when invoked. It looks up the dependency scope tied to the given
 * component callbacks and asks that scope for the service class, passing null for the two
 * remaining arguments.
 */
package app

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Reflection
import o.setExtractExpiresOn
import o.shouldExtractResidence

class PinResetActivityServiceProvider(
    private val componentCallbacks: ComponentCallbacks
) : () -> Any? {

    private var qualifier: setExtractExpiresOn? = null
    private var parameters: (() -> Any?)? = null

    // Resolves the service from the dependency scope of the component
    override fun invoke(): Any? {
        // The scope lookup and the service request run again on every call, because nothing is
        // cached in this class.
        val scope = shouldExtractResidence.awx_(componentCallbacks)
        return scope
            .get<PinResetService>(
                Reflection.getOrCreateKotlinClass(PinResetService::class.java),
                null,
                null
            )
    }
}
