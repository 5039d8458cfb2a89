package o

import app.BaseAction
import app.FingerprintDetail
import app.SetupFingerprintAction

/**
 * The texts of the fingerprint setup's PIN dialog and the action that follows a successful setup,
 * as the back end's ActionSetupFingerprint gives them.
 */
class FingerprintActivationParams(
    val title: String,
    val message: String?,
    val confirmText: String,
    val pinFormat: String,
    val pinRules: FingerprintDetail?,
    val securitySettings: BaseAction?,
) {
    companion object {
        @JvmStatic
        fun from(action: SetupFingerprintAction): FingerprintActivationParams = FingerprintActivationParams(
            action.dialogTitle, action.hint, action.dialogButton, action.pinInputLabel, action.optionalItem, action.nextAction,
        )
    }
}
