package app

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

/** Element adapters of the banner bindings. */
object ElementBindingAdapters {

    /** Shows the view when it has a model, else takes it out of the layout. */
    @JvmStatic
    fun bindVisibility(view: View, model: Any?, placeholder: Drawable?, error: Drawable?, tint: ColorStateList?) {
        view.visibility = if (model != null) View.VISIBLE else View.GONE
        if (tint != null && view is TextView) {
            view.setTextColor(tint)
        }
    }

    /** Puts the model's text into the view; a null model clears it. */
    @JvmStatic
    fun bindText(view: TextView, text: TextModel?) {
        view.text = text?.text
    }
}
