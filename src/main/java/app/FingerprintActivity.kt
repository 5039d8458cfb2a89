package app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.BankingApplication
import o.ErrorPresenter
import o.MainApplication
import o.RequestRunner

/**
 * The token's fingerprint login offer (from the token settings): on accept the back end is told
 * that the token is unlocked by fingerprint ("changeTokenAuthenticationMethod"); once it agrees
 * biometric login is on and the screen closes with RESULT_OK.
 */
class FingerprintActivity : AppCompatActivity(), FingerprintActivationFragment.ActivationCallback {

    private val service by lazy { TokenPinService(BankingApplication.from(this).apiClient()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            FragmentNavigation.replaceFragment(this, R.id.container, FingerprintActivationFragment.newInstance(this, 1, false), false, null)
        }
    }

    override fun onActivationAction() {
        val call = RequestRunner.execute(service.changeTokenAuthenticationMethod(METHOD_FINGERPRINT)) {
            MainApplication.from(this).updateBiometricSettings(true, true)
            setResult(RESULT_OK)
            finish()
        }
        call.onError = { e -> ErrorPresenter(this).show(e.message ?: getString(R.string.token_pin_failed)) }
        call.attach(supportFragmentManager)
    }

    override fun onFingerprintTypeChanged(fingerprintType: Int) = Unit

    companion object {
        const val METHOD_FINGERPRINT = "fingerprint"
    }
}
