/*
 * Builds a square, clickable toolbar image for one ToolbarActionItem. Its size comes from a
 * dimension resource and its background from the theme's actionBarItemBackground. Clicks are
 * forwarded to the handler with the item. The action's icon and content description arrive later
 * through the shared icon loader, if the action has an icon.
 */
package app

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

open public class ToolbarActionButton public constructor(context: Context, item: ToolbarActionItem, handler: ToolbarActionHandler) : AppImageView(context) {

    init {
        val dimensionPixelSize: Int = getResources().getDimensionPixelSize(2131165892)
        // The attribute array is recycled as soon as the drawable is read; a theme without the
        // attribute gives a null background.
        val attributes: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarItemBackground))
        val drawable: Drawable? = attributes.getDrawable(0)
        attributes.recycle()
        setBackground(drawable)
        layoutParams = ViewGroup.LayoutParams(dimensionPixelSize, dimensionPixelSize)
        setScaleType(ImageView.ScaleType.CENTER)
        setOnClickListener(ToolbarActionClickListener(handler, item))

        // Without an icon the button stays empty and has no content description.
        val icon: ImageSource? = item.action.icon
        if (icon != null) {
            // The service locator is initialized before the image component is requested from it.
            ServiceLocator.initialize()
            val loader: IconLoader = (ServiceLocator.imageComponent().value as ImageComponent).iconLoader()
            loader.load(icon, getContext())
                    .into(null) { loaded: LoadedIcon ->
                        setImageDrawable(loaded.drawable)
                        // The content description is set only once the icon has loaded, and only
                        // when the icon supplies one.
                        val description: String? = icon.contentDescription
                        if (description != null) {
                            setContentDescription(description)
                        }
                    }
        }
    }

    companion object {
        @JvmStatic
        fun handleClick(handler: ToolbarActionHandler, item: ToolbarActionItem) {
            // A click passes only the item's action to the handler, not the item itself.
            handler.onActionClicked(item.action)
        }
    }
}
