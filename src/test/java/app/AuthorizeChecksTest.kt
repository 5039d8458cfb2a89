/*
 * Checks how PaymentPush reads push key-value entries. isPaymentPush matches SECTION Authorize3DS;
 * a different SECTION with a lower-case authorize3ds under FOCUS_L1 does not count.
 * isBankingPayment is false for PUSHHANDLETYPE MToken and true for MobileApp or another value.
 * With no entry, the saved KEY_PUSH_HANDLE_TYPE decides, and an entry still wins over that
 * setting.
 */
package app

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthorizeChecksTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun entries(vararg values: Pair<String, String>) = values.map { KeyValuePair(it.first, it.second) }

    @Test
    fun aPaymentPushIsA3dsAuthorisation() {
        assertTrue(PaymentPush.isPaymentPush(entries("SECTION" to "Authorize3DS")))
        assertFalse(PaymentPush.isPaymentPush(entries("SECTION" to "pushtan", "FOCUS_L1" to "authorize3ds")))
    }

    @Test
    fun thePushSaysWhichAppConfirmsItElseTheSavedSettingElseTheBankingApp() {
        assertTrue(PaymentPush.isBankingPayment(entries("PUSHHANDLETYPE" to "MobileApp"), context))
        assertFalse(PaymentPush.isBankingPayment(entries("PUSHHANDLETYPE" to "MToken"), context))
        // With no saved setting, an unrecognised handle type counts as the banking app.
        assertTrue(PaymentPush.isBankingPayment(entries("PUSHHANDLETYPE" to "other"), context))

        // commit() writes synchronously, so the next call already sees the saved MToken.
        o.BankingApplication.from(context).preferences().edit().putString(AppSettings.KEY_PUSH_HANDLE_TYPE, "MToken").commit()
        assertFalse(PaymentPush.isBankingPayment(entries(), context))
        assertTrue(PaymentPush.isBankingPayment(entries("PUSHHANDLETYPE" to "MobileApp"), context))
    }
}
