package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The blocked user id notice (layout user_id_blocked_info): its unblock and continue-with-token
 * buttons report to the listener it is given.
 */
class UserIdBlockedInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setListener(listener: UserIdBlockedInfoListener?) {
        ViewCompat.requireViewById<View>(this, R.id.unblockProcessButton)
            .setOnClickListener { listener?.onUnblockProcessClicked() }
        ViewCompat.requireViewById<View>(this, R.id.continueWithTokenButton)
            .setOnClickListener { listener?.onContinueWithTokenClicked() }
    }
}
