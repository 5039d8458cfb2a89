package app

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.TokenKey
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * One kind of code the token screen makes from the token key: its title, the label of its input,
 * the address its use is tracked under, whether it needs input, and the code itself.
 */
class TokenTemplate(
    val title: String,
    val url: String?,
    val labelResId: Int,
    private val inputRequired: Boolean,
    private val movingFactor: (Context) -> Long,
    private val context: Context,
) {
    private val enabledState = MutableLiveData(!inputRequired)

    /** Whether the generate button may be used with this template. */
    val enabled: LiveData<Boolean> get() = enabledState

    fun requiresInput(): Boolean = inputRequired

    /** The code for the key at this template's moving factor (the time step or the event counter). */
    fun generateToken(key: TokenKey): String = oneTimeCode(key.toString().toByteArray(Charsets.UTF_8), movingFactor(context), DIGITS)

    companion object {
        const val DIGITS = 6
        const val TIME_STEP_SECONDS = 30L
        private const val COUNTER_PREFERENCES = "token_counter"
        private const val COUNTER_KEY = "counter"

        /**
         * HOTP (RFC 4226): HmacSHA1 of the 8-byte counter, dynamic truncation, the last [digits]
         * decimal digits, padded with leading zeros.
         */
        @JvmStatic
        fun oneTimeCode(secret: ByteArray, counter: Long, digits: Int): String {
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(SecretKeySpec(secret, "HmacSHA1"))
            val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array())
            val offset = hash[hash.size - 1].toInt() and 0x0F
            val binary = (hash[offset].toInt() and 0x7F shl 24) or
                (hash[offset + 1].toInt() and 0xFF shl 16) or
                (hash[offset + 2].toInt() and 0xFF shl 8) or
                (hash[offset + 3].toInt() and 0xFF)
            var modulus = 1
            repeat(digits) { modulus *= 10 }
            return (binary % modulus).toString().padStart(digits, '0')
        }

        /** The time step of now (TOTP, RFC 6238). */
        @JvmStatic
        fun timeStep(@Suppress("UNUSED_PARAMETER") context: Context): Long = System.currentTimeMillis() / 1000 / TIME_STEP_SECONDS

        /** The next value of the event counter kept on the device; each code uses a new one. */
        @JvmStatic
        fun nextCounter(context: Context): Long {
            val preferences = context.getSharedPreferences(COUNTER_PREFERENCES, Context.MODE_PRIVATE)
            val counter = preferences.getLong(COUNTER_KEY, 0L)
            preferences.edit().putLong(COUNTER_KEY, counter + 1).apply()
            return counter
        }
    }
}

/** Where the token screen's templates come from. */
interface TokenTemplateProvider {
    fun loadTemplates(context: Context): List<TokenTemplate>
}

/** The token's own templates: a time-based code and an event-based one, neither needing input. */
object TokenTemplates : TokenTemplateProvider {
    override fun loadTemplates(context: Context): List<TokenTemplate> = listOf(
        TokenTemplate(context.getString(R.string.token_template_time), "token:otp+time", R.string.token_label_time, false, TokenTemplate::timeStep, context.applicationContext),
        TokenTemplate(context.getString(R.string.token_template_event), "token:otp+event", R.string.token_label_event, false, TokenTemplate::nextCounter, context.applicationContext),
    )
}
