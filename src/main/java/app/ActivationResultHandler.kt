/*
 * Routes a failed activation result by a numeric code obtained from ApiResult.Failure.dispatch.
 * Three codes get their own handling: a two-button alert, an info message fragment, or blocking
 * activation. Every other code falls back to the generic error dialog. ActivationResultHelper
 * supplies the alert's button actions.
 */
package app

import o.FragmentNavigator
import android.app.AlertDialog

import kotlin.jvm.functions.Function1

internal class ActivationResultHandler(
    private val host: ActivationActivity
) : Function1<ApiResult.Failure, Unit> {

    override fun invoke(p1: ApiResult.Failure) {
        handle(p1)
    }

    fun handle(error: ApiResult.Failure) {
        // The code is obtained by passing the failure through dispatch and casting the result to
        // Int. A non-Int result would throw ClassCastException here.
        val intValue =
            ApiResult.Failure.dispatch(
                arrayOf<Any>(error),
                -1577205495, 1577205495, System.identityHashCode(error)
            ) as Int
        // For example, 22096 passes the first test, matches the second and opens the info
        // fragment, while 22100 matches none of the three and reaches showError.
        if (intValue != 22082) {
            if (intValue != 22096) {
                if (intValue != 22296) {
                    DialogHelper.showError(
                        DialogHelper.INSTANCE,
                        host,
                        error
                    )
                } else {
                    host.handleBlockedActivation()
                }
            } else {
                val string = host.getString(2131886282)
                FragmentNavigator.showFragment(
                    host,
                    hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
                    InfoMessageFragment.newInstance(
                        host,
                        string,
                        host.getString(2131886198),
                        host.getString(2131886515),
                        4,
                        null,
                        null
                    ), true, null
                )
            }
        } else {
            // For 22082, the positive button only closes the dialog and the negative button
            // cancels activation through ActivationResultHelper.
            val builder = AlertDialog.Builder(host)
                .setTitle(2131886315)
            builder
                .setMessage(DialogHelper.mapError(host, error).message)
                .setPositiveButton(2131886526) { _, _ -> ActivationResultHelper.noOp() }
                .setNegativeButton(2131886229) { _, _ -> ActivationResultHelper.handle(host) }
                .setCancelable(false).create().show()
        }
    }

}

internal object ActivationResultHelper {

    fun handle(host: ActivationActivity) {
        host.cancelActivation()
    }

    fun noOp() {
    }

}
