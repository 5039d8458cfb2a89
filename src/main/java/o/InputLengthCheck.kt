/*
 * Checks a PIN's length, returning a localized error message unless it is exactly nine characters,
 * and otherwise null.
 */
package o

import android.content.Context

internal class InputLengthCheck(
    private val context: Context
) : Function1<String, String?> {

    override fun invoke(pin: String): String? {
        return if (pin.length != 9) {
            context.getString(
                2131886454
            )
        } else null
    }
}
