/*
 * Runs the biometric setup screen for one of two features, signing when the "isSigning" extra is
 * true and login otherwise. It opens with FingerprintSetupFragment under the tag
 * "FingerprintSetupFragment", which later steps pop back to and look up. Turning the feature on or
 * off stores that feature's flag, refreshes BiometricsStatus and closes the screen. To enable it,
 * the password is first validated remotely. A cipher built on the current user's key is then put
 * through the biometric prompt. When the screen is destroyed with both flags off, the stored
 * biometric state is reset.
 */
package app

import android.content.Intent
import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.KeyboardUtils
import org.koin.core.context.GlobalContext
import javax.crypto.Cipher

class BiometricsActivity : BaseBindingActivity<ActivityBiometricsBinding>(),
    FingerprintSetupFragment.Listener, MessageFragment.Listener, BiometricInfoFragment.Listener,
    ScreenConfigProvider {
    /** The screen's authenticator, as the DI container gives it. */
    private val viewModelLazy: Lazy<Any> = lazy { GlobalContext.get().get<BiometricAuthenticator>() }

    /**
     * The lazy value is held as Any and cast back here. The first call resolves it from Koin's
     * global context, so Koin must already be started.
     */
    private fun builderFor(e: BiometricsActivity): BiometricAuthenticator {
        return e.viewModelLazy.value as BiometricAuthenticator
    }

    /**
     * Read once on first access, and false when the extra is absent, so login is the default
     * feature.
     */
    private val isSigning by lazy { intent.getBooleanExtra("isSigning", false) }

    override fun onContentCreated(savedInstanceState: Bundle?) {
        // After a recreation the fragment manager restores the existing fragment, so adding it
        // again would stack a duplicate.
        if (supportFragmentManager.findFragmentById(binding.frameLayout.id) == null) {
            val preferences = App.preferences(this)
            val enabled = if (isSigning) {
                preferences.isSigningEnabled()
            } else {
                preferences.isLoginEnabled()
            }
            FragmentNavigation.replaceFragment(this, binding.frameLayout.id, FingerprintSetupFragment.newInstance(enabled), true, "FingerprintSetupFragment")
        }
    }

    override fun onBiometricsToggled(enabled: Boolean) {
        val preferences = App.preferences(this)
        if (isSigning) {
            preferences.setSigningEnabled(
                enabled
            )
        } else {
            preferences.setLoginEnabled(
                enabled
            )
        }
        // Both flags are read back after the write, so the status carries both the changed flag
        // and the untouched one.
        BiometricsStatus.update(this, true, preferences.isLoginEnabled(), preferences.isSigningEnabled())
        finish()
    }

    override fun onInfoRequested() {
        FragmentNavigation.replaceFragment(
            this, binding.frameLayout.id, BiometricInfoFragment.newInstance(
                this,
                if (isSigning) 2 else 1,
                false
            ), true, null
        )
    }

    override fun onPasswordConfirmed(value: String) {
        val dialog = RemoteValidation.create({ builderFor(this).validatePassword(value) }, { _: Unit ->
            val authenticator = builderFor(this)
            val executor = ExecutorProvider.mainExecutor(this)
            val cipherFactory = (applicationContext as App).cryptoComponent().cipherFactory()
            // The key is bound to the currently signed-in user
            val keyName = builderFor(this).keyName((applicationContext as App).currentUser())
            val cipher = cipherFactory.createCipher(this, keyName, true, KeySpecs.defaultSpec())
            authenticator.showBiometricPrompt(this, executor, cipher, true, { _: Int, _: CharSequence ->
                BiometricErrorDialog.show(this) {}
            }, { cipher: Cipher ->
                BiometricsManager.enable(this, Credential.from(value), supportFragmentManager, cipher = cipher)
            }, cancelLabel = getString(R.string.business_back))
            // Flag 0 pops the entries above the setup fragment but keeps the setup fragment
            // itself. This happens right after the prompt is shown, not in its callbacks.
            supportFragmentManager.popBackStack("FingerprintSetupFragment", 0)
        })
        dialog.onFailure = { failure: ValidationResult.Failure ->
            BiometricsManager.handleError(this, failure as Exception)
        }
        dialog.show(supportFragmentManager)
    }

    override fun onHelpClicked() {
        startActivity(Intent(this@BiometricsActivity, BiometricsHelpActivity::class.java))
    }

    override fun onBackPressed() {
        KeyboardUtils.hide(this)
        // With one entry left, back finishes the activity rather than popping the setup fragment
        // and leaving an empty frame.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onBiometricsUnavailable() {
        FragmentNavigation.replaceFragment(this, binding.frameLayout.id, MessageFragment.newInstance(getString(R.string.business_noBiometricError), getString(R.string.business_biometricError), isCancelable = false), true, null)
    }

    override fun onMessageClosed(index: Int) {
        val fm = supportFragmentManager
        // The pop runs immediately, so the message is gone before the setup fragment is looked up
        // below.
        fm.popBackStackImmediate()
        val otherFm = fm.findFragmentByTag("FingerprintSetupFragment")

        (otherFm as? FingerprintSetupFragment)?.let { fragment ->
            with(fragment.binding as FragmentFingerprintSetupBinding) {
                // Unchecks the box so the screen shows the feature as off after the unavailable
                // message.
                checkBox.isChecked = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (App.preferences(this).run {
            // This also runs on a configuration-change destroy, so it resets whenever both flags
            // are off at that moment.
            isLoginEnabled() || isSigningEnabled()
        }).let {
            if (!it) {
                this.let { con -> BiometricsManager.reset(con) }
            }
        }
    }

    override fun screenConfig(): ScreenConfig {
        return ScreenConfigs.builder().build()
    }

    override
    val layoutId: Int
        get() = R.layout.activity_bio_metrics

    companion object
}
