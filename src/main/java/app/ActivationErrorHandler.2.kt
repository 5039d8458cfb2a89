/*
 * Failure callback that hides the progress indicator first, then hands the failure to
 * DialogHelper.showError for the host activity.
 */
package app

import kotlin.jvm.functions.Function1

internal class ActivationErrorHandler(
    private val host: ActivationActivity
) : Function1<ApiResult.Failure, Unit> {

    override fun invoke(p1: ApiResult.Failure) {
        handle(p1)
    }

    fun handle(error: ApiResult.Failure) {
        host.hideProgress()
        val activity = host
        DialogHelper.showError(
            DialogHelper.INSTANCE,
            activity,
            error
        )
    }

}
