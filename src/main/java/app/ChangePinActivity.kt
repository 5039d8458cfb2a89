package app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.BankingApplication
import o.ErrorPresenter
import o.RequestRunner

/**
 * The change of the mobile token's PIN: the new PIN is chosen twice ([PinSetupFragment]) and sent
 * to the back end ("changePinToken"); once it is taken the screen closes with RESULT_OK, a refusal
 * is shown and the PIN can be chosen again.
 */
class ChangePinActivity : AppCompatActivity(), PinSetupFragment.Listener {

    private val service by lazy { TokenPinService(BankingApplication.from(this).apiClient()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            FragmentNavigation.replaceFragment(this, R.id.container, PinSetupFragment.newInstance(false, true, false, true), false, null)
        }
    }

    override fun onPinSet(pin: String) {
        val call = RequestRunner.execute(service.changePinToken(pin)) {
            setResult(RESULT_OK)
            finish()
        }
        call.onError = { e -> ErrorPresenter(this).show(e.message ?: getString(R.string.token_pin_failed)) }
        call.attach(supportFragmentManager)
    }
}
