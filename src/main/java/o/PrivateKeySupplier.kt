/*
 * Defers loading a private key: each invocation casts the receiver to SecurePreferences and calls
 * privateKey.
 */
package o

import java.security.PrivateKey

internal class PrivateKeySupplier(private val receiver: Any) : () -> PrivateKey {

    override fun invoke(): PrivateKey = load()

    private fun load(): PrivateKey = SecurePreferences.privateKey(
        receiver as SecurePreferences
    )
}
