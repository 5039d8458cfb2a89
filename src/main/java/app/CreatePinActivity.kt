package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.BankingApplication
import o.ErrorPresenter
import o.RequestRunner

/**
 * The first PIN of the mobile token: chosen ([PinSetupFragment], twice when the intent asks for
 * confirmation) and confirmed with the back end together with the codes the request brought
 * ("confirmTokenPinChangeProcess"); once it is taken the screen closes with RESULT_OK.
 */
class CreatePinActivity : AppCompatActivity(), PinSetupFragment.Listener {

    private val service by lazy { TokenPinService(BankingApplication.from(this).apiClient()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            val confirm = intent.getBooleanExtra(EXTRA_CONFIRM, true)
            FragmentNavigation.replaceFragment(this, R.id.container, PinSetupFragment.newInstance(false, false, false, confirm), false, null)
        }
    }

    override fun onPinSet(pin: String) {
        val codes = intent.getStringArrayListExtra(EXTRA_CODES)
        val call = RequestRunner.execute(service.confirmTokenPinChangeProcess(pin, codes)) {
            setResult(RESULT_OK)
            finish()
        }
        call.onError = { e -> ErrorPresenter(this).show(e.message ?: getString(R.string.token_pin_failed)) }
        call.attach(supportFragmentManager)
    }

    companion object {
        private const val EXTRA_CONFIRM = "requireConfirmation"
        private const val EXTRA_CODES = "additionalCodes"

        /** [requireConfirmation]: the PIN is entered twice; [additionalCodes] go with it to the back end. */
        @JvmStatic
        fun createIntent(context: Context, requireConfirmation: Boolean, additionalCodes: ArrayList<String>? = null): Intent =
            Intent(context, CreatePinActivity::class.java)
                .putExtra(EXTRA_CONFIRM, requireConfirmation)
                .putStringArrayListExtra(EXTRA_CODES, additionalCodes)
    }
}
