/*
 * Handles a failed activation request by hiding progress and showing a non-cancelable alert whose
 * one button resets the verification-code entry. The retry path tracks an analytics event and
 * looks up the verification fragment by tag. It then empties the text input and the digit stack
 * together with the matching digit views, and refocuses the input after a short delay.
 */
package app

import android.app.AlertDialog
import android.os.Handler

import kotlin.jvm.functions.Function1

internal class ActivationClearFields(
    private val host: ActivationActivity
) : Function1<ApiResult.Failure, Unit> {

    override fun invoke(p1: ApiResult.Failure) {
        handle(p1)
    }

    fun handle(error: ApiResult.Failure) {
        host.hideProgress()
        val builder = AlertDialog.Builder(host)
            .setTitle(2131886315)
        // The message comes from DialogHelper.mapError for this failure. Because
        // setCancelable(false) is set, back presses and outside taps do not dismiss the dialog.
        builder
            .setMessage(DialogHelper.mapError(host, error).message)
            .setPositiveButton(2131886261) { _, _ -> ActivationClearFieldsHelper.tryAgain(host) }
            .setCancelable(false).create().show()
    }
}

internal object ActivationClearFieldsHelper {

    fun tryAgain(host: ActivationActivity) {
        AnalyticsTracker.trackEvent(
            host,
            "prelogin:activation:app:popup+fallback+phone:cta+try+again",
            "activation"
        )
        // If no fragment carries this tag, or it is another type, nothing happens beyond the
        // analytics event.
        val end = host.supportFragmentManager.findFragmentByTag("VerifyContactDataFragment")
        if (end is VerifyContactDataFragment) {
            val content = end
            val codeInput = (content.binding as FragmentVerifyContactDataBinding).codeInput
            val inputField = codeInput.inputField
            if (inputField != null) {
                val text = inputField.text
                text?.clear()
            }
            // Clear every entered digit together with its display field
            while (true) {
                if (!codeInput.enteredDigits.isEmpty()) {
                    codeInput.enteredDigits.pop()
                    // After pop, size equals the index of the digit just removed. With three
                    // entered digits, the views at 2, 1 and 0 are blanked in turn.
                    codeInput.digitViews.get(codeInput.enteredDigits.size).setText("")
                } else {
                    break
                }
            }
            val codeInput2 = (content.binding as FragmentVerifyContactDataBinding).codeInput
            // Focus is posted 300 ms later on the current thread's looper rather than applied
            // immediately.
            Handler().postDelayed({ CodeInputView.focusInput(codeInput2) }, 300L)
        }
    }

}
