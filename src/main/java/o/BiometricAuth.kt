package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.app.AlertDialog
import android.content.Context
import javax.crypto.Cipher

/**
 * Shows an explanation dialog after biometrics was switched on or off, when one is due.
 * @param enabled whether biometrics was switched on
 * @param onDone handed to the dialog, or run right away when no dialog is due
 */
fun Context.promptEnable(enabled: Boolean, onDone: () -> Unit) {
    with((applicationContext as BiometricApp).biometricPrefs()) {
        if (needsPrompt(enabled)) {
            // The preference is updated before the dialog appears, so it is already recorded when
            // OK is pressed.
            setEnabled(enabled, false)
            if (enabled) {
                (this@promptEnable.applicationContext as BiometricApp).addOnMultiWindowModeChangedListener(false)
                (this@promptEnable.applicationContext as BiometricApp).addMenuProvider(false)
            } else {
                (this@promptEnable.applicationContext as BiometricApp).removeMenuProvider(false)
                (this@promptEnable.applicationContext as BiometricApp).addOnPictureInPictureModeChangedListener(false)
            }

            // The dialog cannot be cancelled, so onDone is reached only through the OK listener.
            AlertDialog.Builder(this@promptEnable)
                .setTitle(R.string.biometrics_dialog_title)
                .setMessage(R.string.biometrics_instructions)
                .setPositiveButton("OK", OkClickListener(this, enabled, onDone))
                .setCancelable(false)
                .create()
                .show()
        } else {
            // No dialog is due, so the caller continues straight away.
            onDone()
        }
    }
}

/**
 * Shows the biometric prompt for [data] when biometrics is available.
 * @param enabled whether biometrics is being switched on
 * @param onDone runs when the prompt has finished, or right away when no prompt is shown
 */
fun HostActivity.showBiometricPrompt(
    enabled: Boolean,
    config: BiometricConfig,
    data: String?,
    onDone: () -> Unit
) {
    // Null data skips the prompt and falls through to onDone.
    if (data != null) {
        val context = this as Context
        if ((context.applicationContext as BiometricApp).biometricPrefs().isAvailable(enabled)) {
            val host = this as PromptHost
            val executor = ContextExecutors.executorFor(context)
            val cipher = (context.applicationContext as BiometricApp).cryptoProvider.get().createCipher(
                context,
                config.keyName(enabled),
                true,
                true
            )
            // On error the preference is updated with false, then onDone runs so the caller is
            // never left waiting.
            val error: (Int, CharSequence) -> Unit = { _, errString ->
                BiometricLogger.log(
                    BiometricLogger.shared,
                    context,
                    "Biometrics error: $errString"
                )

                (context.applicationContext as BiometricApp).biometricPrefs().setEnabled(
                    enabled, false
                )
                onDone()
            }
            // Success hands the authenticated cipher on; onDone runs only from the follow-up
            // prompt's completion callback.
            val success: (Cipher) -> Unit = { cipher ->
                PromptBuilder.shared.show(
                    context,
                    PromptInfo.read(data),
                    supportFragmentManager,
                    enabled,
                    cipher,
                    {
                        (context.applicationContext as BiometricApp).biometricPrefs().setEnabled(
                            enabled, false
                        )
                        onDone()
                    }
                )
            }
            val promptTitle = getString(if (enabled) R.string.action_enable else R.string.action_disable)
            val logIn = getString(if (enabled) R.string.tap_to_enable else R.string.tap_for_normal_login)
            BiometricConfig.authenticate(
                config,
                host,
                executor,
                cipher,
                true,
                error,
                success,
                promptTitle,
                logIn,
                null,
                256
            )
            // Return here because the error and success callbacks now own onDone; falling through
            // would run it twice.
            return
        }
    }
    // Reached when data is null or biometrics is unavailable.
    onDone()
}
