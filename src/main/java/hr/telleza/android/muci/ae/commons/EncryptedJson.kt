/*
 * Carries the three encrypted values (PIN block, optional CVV2 and DES key) as one JSON-shaped
 * object.
 */
package hr.telleza.android.muci.ae.commons

data class EncryptedJson(
    val encryptedPINBlock: String,
    val encryptedCVV2: String?,
    val encryptedDESKey: String
)
