/*
 * Supplies a PaymentRepository on demand by asking the container reached through
 * shouldExtractResidence.awx_ for that class, with null for both qualifier and parameters.
 */
package o

import android.content.ComponentCallbacks

class PaymentFragmentLambda23(private val callbacks: ComponentCallbacks) : () -> PaymentRepository {
    private val qualifier: setExtractExpiresOn? = null
    private val parameters: Function0<*>? = null

    override fun invoke(): PaymentRepository {
        // The lookup runs on every invoke, so the container decides whether the same repository is
        // returned each time.
        return shouldExtractResidence.awx_(callbacks).read(PaymentRepository::class, null, null)
    }
}
