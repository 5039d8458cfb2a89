/*
 * Backs a verification info screen in a reset-PIN flow by tracking analytics actions for its popup
 * buttons and posting UI events. The companion functions take the view model as an argument.
 * Cancel only tracks its action, while call tracks its action and then posts StartContactActivity
 * with a contact string resource.
 */
package app

import androidx.annotation.StringRes
import hr.telleza.android.jimba.mUCI.sme.rs.R

class VerificationInfoViewModel(
    val processTemplate: AnalyticsTracker,
) : BaseViewModel() {

    val isEnabled: Boolean = true

    // resource id
    val resId = 2131886944
    /**
     * Page name for analytics; the popup action names repeat it with a suffix added.
     */
    val flow = "prelogin:reset+pin:non+citizen:verification+info"

    /** What the screen's own buttons ask for. */
    sealed class Event : UiEvent() {
        object ContinueClicked : Event()
    }

    companion object {
        fun onCancelClicked(encoder: VerificationInfoViewModel) {
            encoder.processTemplate.trackAction(
                "prelogin:reset+pin:non+citizen:verification+info:cta+popup+cancel",
                "activation",
            )
        }

        fun onCallClicked(encoder: VerificationInfoViewModel) {
            encoder.processTemplate.trackAction(
                "prelogin:reset+pin:non+citizen:verification+info:cta+popup+call",
                "activation",
            )
            encoder.events.IconCompatParcelizer(
                StartContactActivity(R.string.pilot_verify_contact_info_retry_no_access),
            )
        }

        object Close : UiEvent()

        data class StartContactActivity(
            @StringRes val contactResId: Int,
        ) : UiEvent()
    }
}
