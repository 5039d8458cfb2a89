/*
 * Presents an image element. The binding is inflated once at construction and createBinding
 * returns that same instance. applyStyle runs the parent's styling first, then picks the image
 * view's width from the element's width mode.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import common.AEContext
import common.AEImageBinding
import common.AEImageElement
import common.BindingInflater

class AEImagePresenter(
    context: AEContext,
    element: AEImageElement,
    parent: ViewGroup
) : AEAbstractPresenter<AEImageElement>(
    context, element, parent
) {

    // 2131558497 is the layout resource of the image element
    override val binding: AEImageBinding = BindingInflater.inflate(
        LayoutInflater.from(context.context),
        2131558497,
        parent,
        false
    )

    override fun createBinding(): ViewDataBinding {
        return binding
    }

    override fun applyStyle() {
        super.applyStyle()

        // width mode 1 stretches the image to the parent's width
        val width = element.widthMode == 1

        // Only the width is set here, and the height is left alone. Any mode other than 1, such as
        // 0 or 2, gives WRAP_CONTENT.
        binding.imageView.layoutParams.width =
            if (width) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
