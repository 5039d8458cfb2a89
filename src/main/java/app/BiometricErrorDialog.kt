package app

import android.app.Activity
import android.app.AlertDialog
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The biometric prompt ended without success: a dialog says so; [onClose] runs on OK. */
object BiometricErrorDialog {
    @JvmStatic
    fun show(activity: Activity, onClose: () -> Unit) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.business_biometricError)
            .setMessage(R.string.business_noBiometricError)
            .setPositiveButton(android.R.string.ok) { _, _ -> onClose() }
            .setCancelable(false)
            .show()
    }
}
