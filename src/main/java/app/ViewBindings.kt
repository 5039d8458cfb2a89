/*
 * Binding helpers that set view visibility, load content through the app's image loader, and set
 * text from either spanned or HTML sources.
 */
@file:JvmName("ViewBindings")

package app

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import model.ContentModel

/**
 * Updates the visibility of [view] unless [isSet] is true, then always loads [text] into it.
 */
fun bindVisibility(
    view: View,
    text: ContentModel?,
    resource: Drawable?,
    color: Int?,
    isSet: Boolean?
) {
    // When isSet is null or false, an ImageView with no content is hidden and every other view is
    // shown.
    if (isSet == null || isSet == false) {
        when {
            text == null && view is ImageView -> setVisibilityFromBoolean(
                view,
                false
            )
            else -> setVisibilityFromBoolean(view, true)
        }
    }
    // The load runs even when text is null, with no placeholder; the optional tint is set before
    // loading into the view.
    val request = AppComponentHolder.component().imageLoader()
        .load(text, view.context)
        .placeholder(null)
    request.tint = color
    request.into(view, null)
}

fun setVisibilityFromBoolean(view: View, isSet: Boolean?) {
    when {
        isSet == null || isSet -> view.visibility = View.VISIBLE
        else -> view.visibility = View.GONE
    }
}

fun bindText(textView: TextView, htmlString: TextSource?) {
    when {
        htmlString is SpannedTextSource -> {
            textView.text = htmlString.getText()
        }
        else -> {
            // A null source clears the text; other non-spanned sources are parsed as HTML.
            textView.text = htmlString?.let {
                HtmlParser.instance().parseHtml(htmlString)
            }
        }
    }
}
