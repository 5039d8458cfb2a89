/*
 * Shows a label with a notification badge. The binding is inflated when the presenter is built. In
 * onBind, the badge's visibility follows a badge state keyed by the element's badgeKey, and its
 * icon is tinted from the element's style colour. The label is then anchored inside the layout
 * according to the element's position.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import o.JsonMerge
import shared.BadgeStateLiveData
import shared.EventBusProvider
import common.AEContext
import shared.LabelNotificationBadgeElement
import shared.NotificationBadgeBinding

class AELabelNotificationBadgePresenter(
    parent: AEContext,
    item: LabelNotificationBadgeElement,
    container: ViewGroup
) : AEAbstractPresenter<LabelNotificationBadgeElement>(
    parent, item, container
) {

    private val badge: NotificationBadgeBinding =
        NotificationBadgeBinding.inflate(LayoutInflater.from(parent.context), container)
    /**
     * This is null when no event bus is found for parent, and then nothing observed changes the
     * badge's visibility.
     */
    private val badgeState = EventBusProvider.find(parent)?.run {
        BadgeStateLiveData(this, item.badgeKey)
    }

    override val binding: ViewDataBinding
        get() = badge

    override fun onBind() {
        super.onBind()
        // Without a fragment context, observing and tinting are skipped, but the positioning below
        // still runs.
        if (fragment.context != null) {
            // The observer is tied to the fragment's view lifecycle owner rather than the fragment
            // itself. Each emitted state shows the icon when visible is true and hides it with
            // GONE otherwise.
            badgeState?.observe(fragment.viewLifecycleOwner, Observer {
                this.badge.badgeIcon.visibility = if (it.visible) View.VISIBLE else View.GONE
            })
            // Color.parseColor throws IllegalArgumentException if style.color is not a colour
            // string it can parse.
            badge.badgeIcon.setColorFilter(Color.parseColor(item.style.color))
        }

        val constraintSet = JsonMerge()
        constraintSet.write(badge.layout)
        val labelId = badge.label.id
        val parentId = badge.layout.id
        val position = item.position
        // Anchor sides: 3 top, 4 bottom, 6 start, 7 end
        when (position) {
            -1 -> {
                constraintSet.IconCompatParcelizer(labelId, 6, parentId, 6)
            }
            1 -> {
                constraintSet.IconCompatParcelizer(labelId, 7, parentId, 7)
            }
            2 -> {
                constraintSet.IconCompatParcelizer(labelId, 3, parentId, 3)
            }
            3 -> {
                constraintSet.IconCompatParcelizer(labelId, 4, parentId, 4)
            }
            0 -> {
                constraintSet.IconCompatParcelizer(labelId, 3, parentId, 3)
                constraintSet.IconCompatParcelizer(labelId, 4, parentId, 4)
                constraintSet.IconCompatParcelizer(labelId, 6, parentId, 6)
                constraintSet.IconCompatParcelizer(labelId, 7, parentId, 7)
            }
        }
        constraintSet.MediaBrowserCompatCustomActionResultReceiver(badge.layout)
    }
}
