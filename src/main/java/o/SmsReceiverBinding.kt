package o

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R

/** Binding of the SMS receiver layout (R.layout.view_sms_receiver). */
class SmsReceiverBinding(root: View) : ViewDataBinding(null, root, 0) {
    val timerText: TextView = root.findViewById(R.id.timer_text)!!
    val messagesText: TextView = root.findViewById(R.id.messages_text)!!
}
