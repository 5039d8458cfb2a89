package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import common.ImageSource

/**
 * An item of an image list: its texts, its image and its primary action (whose icon, where it has
 * one, is shown instead of the image).
 */
class ImageListItem(
    val title: TextSource?,
    val subtitle: TextSource?,
    val label: TextSource?,
    val detail: TextSource?,
    val image: ImageSource?,
    val primaryAction: ItemAction?
)

/**
 * View model of an image list item with actions: the taps on the item, its action buttons and its
 * icon go to the listener with the item.
 */
open class ImageActionsViewModel(
    val item: Any?,
    private val listener: Listener
) {
    /** What is done on the taps of an item. */
    interface Listener {
        fun onItemClick(item: Any?)
        fun onActionClick(item: Any?)
        fun onIconClick(item: Any?)
    }

    fun onItemClick() = listener.onItemClick(item)

    fun onActionClick() = listener.onActionClick(item)

    fun onIconClick() = listener.onIconClick(item)
}

/** The image button of an item's secondary action. */
open class ActionIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageButton(context, attrs)

/** A text view that shows a bound item's text. */
open class BindableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
