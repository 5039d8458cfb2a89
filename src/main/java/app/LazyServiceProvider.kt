/*
 * Supplies the SecurityPinResetViewModel. It asks the object that shouldExtractResidence.awx_
 * returns for these callbacks to resolve that class, with both extra arguments null. The cast
 * throws if anything else comes back.
 */
package app

import android.content.ComponentCallbacks

import o.resolve as read
import o.shouldExtractResidence

class LazyServiceProvider(
    private val callbacks: ComponentCallbacks
) : () -> SecurityPinResetViewModel {

    override fun invoke(): SecurityPinResetViewModel {
        return shouldExtractResidence.awx_(callbacks)
            .read(SecurityPinResetViewModel::class, null, null) as SecurityPinResetViewModel
    }
}
