/*
 * Shows the business logout confirmation: Cancel only closes the dialog, while the positive button
 * hands off to ConfirmClickListener with onConfirm.
 */
package app

import android.app.Activity
import android.app.AlertDialog
import hr.telleza.android.jimba.mUCI.sme.rs.R

fun Activity.showConfirmDialog(onConfirm: (() -> Unit)?): Unit =
        AlertDialog.Builder(this)
                .setTitle(R.string.logoutBusinessTitle)
                .setMessage(R.string.logoutBusinessMessage)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.logoutConfirmBusinessOk, ConfirmClickListener(this, onConfirm))
                .create()
                .show()
