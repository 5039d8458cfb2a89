package core

import android.content.Context
import android.graphics.drawable.Drawable
import hr.telleza.android.jimba.mUCI.sme.rs.R

class ImageMessageCountIconProvider : DrawableProvider("ImageMessageCount") {
    override fun loadDrawableAsync(parser: ImageModel, context: Context, function: (DrawableResult) -> Unit) {
        // The cast throws for any other ImageModel. The drawable is built synchronously, and the
        // callback runs once before this returns.
        parser as MessageCountImageModel
        function.invoke(DrawableResult(createDrawable(parser, context)))
    }

    override fun loadDrawable(parser: ImageModel, context: Context): Drawable {
        parser as MessageCountImageModel
        return createDrawable(parser, context)
    }

    private fun createDrawable(parser: MessageCountImageModel, context: Context): Drawable {
        val unreadIcon = BitmapUtils.loadBitmap(
            context,
            if (parser.statusBarStyle == "statusBarContentStyle/dark") R.drawable.ic_navigation_more_messages_black else R.drawable.ic_toolbar_messages_white)

        return BadgeDrawable(context, unreadIcon, parser.count)
    }
}
