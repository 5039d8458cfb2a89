package app

import android.view.View
import android.widget.Space
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import o.BarrierView
import o.InputLayoutView

/**
 * Binding of the text input element's layout (element_ae_input_text): the input layout that shows
 * the label and helper text, its field, and the action icon beside it.
 */
abstract class InputTextBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    actionView: InputActionView?,
    @JvmField val endBarrier: BarrierView?,
    editText: InputTextView?,
    @JvmField val marginEnd: Space?,
    inputLayout: InputLayoutView?
) : ElementViewDataBinding(bindingComponent, root, 0) {

    @JvmField
    val actionView: InputActionView = actionView as InputActionView

    @JvmField
    val editText: InputTextView = editText as InputTextView

    @JvmField
    val inputLayout: InputFieldLayout = inputLayout as InputFieldLayout

    @JvmField
    protected var presenter: AEInputTextPresenter? = null

    /** The field under the name the presenter gives it. */
    val inputEditText: InputTextView get() = editText
}

/** The layout that frames an element's views. */
typealias ElementLayout = androidx.constraintlayout.widget.ConstraintLayout

/** The icon beside a field that runs the element's action. */
typealias InputActionView = androidx.appcompat.widget.AppCompatImageView

/** The input layout of a text input element. */
typealias InputFieldLayout = common.CustomTextInputLayout

typealias InputTextModel = common.TextInputElement

/** Setters that bound element layouts call on their views. */
object ViewBindingAdapters {
    /** Unless isSet, shows view (an image view only with an image), and loads the image into it. */
    @JvmStatic
    fun bindVisibility(view: View, image: ActionIcon?, placeholder: android.graphics.drawable.Drawable?, color: Int?, isSet: Boolean?) =
        common.ViewBindings.bindVisibility(view, image?.url, placeholder, color, isSet)

    /** Puts the text into the view; a null text clears it. */
    @JvmStatic
    fun bindText(view: android.widget.TextView, text: o.TextContent?) {
        view.text = text?.getText()
    }

    /** Puts the source's text into the view; a null source clears it. */
    @JvmStatic
    fun setTextSource(view: android.widget.TextView, text: TextSource?) {
        view.text = text?.getText()
    }

    /** Shows the view when [visible], else takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads the image into the view (a null image clears it). */
    @JvmStatic
    fun setImageSource(view: android.widget.ImageView, image: common.ImageSource?, placeholder: android.graphics.drawable.Drawable?,
            error: android.graphics.drawable.Drawable?, tint: android.content.res.ColorStateList?) {
        if (tint != null) {
            androidx.core.widget.ImageViewCompat.setImageTintList(view, tint)
        }
        if (image == null) {
            view.setImageDrawable(placeholder)
            return
        }
        com.bumptech.glide.Glide.with(view).load(image).placeholder(placeholder).error(error).into(view)
    }
}
