package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import common.AEContext
import common.EventSubscriber
import common.PresenterModel
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter

/**
 * The model of a label with a notification badge: the label's text, where it sits in the element
 * (-1 start, 1 end, 2 top, 3 bottom, 0 centre), the badge's colour, and the MAIN-channel key whose
 * value tells whether the badge shows.
 */
interface LabelNotificationBadgeElement : PresenterModel {
    val text: String?
    val badgeKey: String
    val style: BadgeStyle
    val position: Int
}

/** color: the badge's colour, "#RRGGBB" or "#AARRGGBB". */
class BadgeStyle(val color: String)

/** Whether the badge shows. */
data class BadgeState(val visible: Boolean)

/** Finds the event bus of an element's host. */
object EventBusProvider {
    fun find(host: Any?): EventBus? = (host as? AEContext)?.eventBus()
}

/**
 * The badge state of one key: each value published for the key on the MAIN channel shows the
 * badge, unless it is empty, "0" or "false".
 */
class BadgeStateLiveData(bus: EventBus, private val key: String) : LiveData<BadgeState>(), EventSubscriber {

    init {
        bus.channel("MAIN").subscribe(this, key)
    }

    override fun onEvent(channel: String, key: String, data: String?) {
        if (key != this.key) return
        postValue(BadgeState(!(data.isNullOrEmpty() || data == "0" || data.equals("false", ignoreCase = true))))
    }
}

/**
 * Binding of notification_badge: the label and the badge icon in one constraint layout. Given its
 * presenter (variable 20), it shows the label's text.
 */
class NotificationBadgeBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val layout: ConstraintLayout = root.findViewById(R.id.layout)!!

    @JvmField
    val label: TextView = root.findViewById(R.id.label)!!

    @JvmField
    val badgeIcon: ImageView = root.findViewById(R.id.badgeIcon)!!

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        label.text = (value as AELabelNotificationBadgePresenter?)?.element?.text
        return true
    }

    companion object {
        /** Inflates notification_badge for the container, without attaching it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): NotificationBadgeBinding =
            NotificationBadgeBinding(inflater.inflate(R.layout.notification_badge, container, false))
    }
}
