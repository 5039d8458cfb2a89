/*
 * Defines an unencrypted "login-password" recognizer template that extracts the characters stored
 * under key "6" as a string.
 */
package app

import android.content.Context

open class LoginPasswordTemplate(context: Context) : BaseRecognizerTemplate(
    context,
    2131887600,
    2131887587,
    "login-password"
) {
    final override fun isEncrypted(): Boolean {
        return false
    }

    override fun extract(secretStore: SecretStore<*>): String {
        val secretObject = secretStore.get("6")
        val chars = secretObject.chars

        // Returns an empty string when the stored object has no characters.
        return chars?.let { String(it) } ?: ""
    }
}
