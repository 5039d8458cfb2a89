/*
 * Supplies a secret key on each invocation by passing the receiver, cast to SecurePreferences, to
 * SecurePreferences.dispatch and casting its result.
 */
package o

import javax.crypto.SecretKey

internal class SecretKeySupplier(private val receiver: Any) : () -> SecretKey {

    override fun invoke(): SecretKey = load()

    private fun load(): SecretKey = SecurePreferences.dispatch(
        arrayOf<Any?>(receiver as SecurePreferences),
        -1799402130,
        1799402134,
        System.currentTimeMillis().toInt(),
    ) as SecretKey
}
