package app

import androidx.fragment.app.Fragment
import o.BankingApplication
import o.ErrorPresenter
import o.ProgressDialogs

/**
 * The card activation's request: the digits the user gave go to the back end's method (one data
 * item, "digits") while a progress dialog shows; once it answers, [onActivated] runs, and a
 * failure shows its message.
 */
object CardActivationRequest {
    @JvmStatic
    fun send(host: Fragment, method: String, digits: String, onActivated: () -> Any?) {
        val client = BankingApplication.from(host.requireContext()).apiClient()
        val dialog = ProgressDialogs.forRequest(false, { client.call(method, listOf(mapOf("digits" to digits))) }) { onActivated() }
        dialog.onError = { e -> ErrorPresenter(host.requireActivity()).show(e.message) }
        dialog.show(host.childFragmentManager)
    }
}
