package o

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide

/** Binding adapters the bindings of package o call. */
object BindingAdapters {

    /** Shows the view when [visible], else takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.setVisible(visible)
    }

    /** Puts the text into the view; a null text clears it. */
    @JvmStatic
    fun bindText(view: TextView, text: TextModel?) {
        view.text = text?.getText()
    }

    /** Puts the text into the view; a null text clears it. */
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }

    /**
     * Shows the image in the view (the placeholder while it loads, the error drawable if it
     * fails, tinted when a tint is given); a null image takes the view out of the layout.
     */
    @JvmStatic
    fun bindVisibility(view: ImageView, image: ImageModel?, placeholder: Drawable?, error: Drawable?, tint: ColorStateList?) {
        view.setVisible(image != null)
        if (image == null) {
            return
        }
        if (tint != null) {
            ImageViewCompat.setImageTintList(view, tint)
        }
        Glide.with(view).load(image.url).placeholder(placeholder).error(error).into(view)
    }

    /** Shows the text resolved in the view's context; a null text clears it. */
    @JvmStatic
    fun bindText(view: TextView, text: app.BindableText?) {
        view.bindText(text)
    }

    /** Shows the view when [visible], else takes it out of the layout. */
    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) {
        view.setVisible(visible)
    }

    /** Shows the icon in the view, as [bindVisibility] does an image. */
    @JvmStatic
    fun bindIcon(view: ImageView, icon: ImageModel?, placeholder: Drawable?, error: Drawable?, tint: ColorStateList?) {
        bindVisibility(view, icon, placeholder, error, tint)
    }

    /** Shows the image in the view, as [bindVisibility] does; a null image takes the view out of the layout. */
    @JvmStatic
    fun bindImage(view: ImageView, image: ImageModel?, placeholder: Drawable?, error: Drawable?, tint: ColorStateList?) {
        bindVisibility(view, image, placeholder, error, tint)
    }

    /**
     * Shows the label's text (in the tint's colour when one is given); a null label takes the
     * view out of the layout.
     */
    @JvmStatic
    fun bindVisibility(view: TextView, label: LabelText?, placeholder: Drawable?, error: Drawable?, tint: ColorStateList?) {
        view.setVisible(label != null)
        view.text = label?.getText()
        if (tint != null) {
            view.setTextColor(tint)
        }
    }

    /** Shows the view only with content; a text view shows the content's text. */
    @JvmStatic
    fun bindVisibility(view: View, content: app.ViewContent?, placeholder: Drawable?, error: Drawable?, tint: ColorStateList?) {
        view.setVisible(content != null)
        if (view is TextView && content != null) {
            view.text = content.text
        }
    }

    /** Shows the view when [visible], else takes it out of the layout. */
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        view.setVisible(visible)
    }
}
