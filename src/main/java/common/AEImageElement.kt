package common

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter

/** The model of an image element: where the image is and its width mode (1: the parent's width). */
interface AEImageElement : PresenterModel {
    val url: String?
    val widthMode: Int
}

/** Binding of ae_image. Given its presenter (variable 20), it loads the element's image. */
class AEImageBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val imageView: ImageView = root.findViewById<ImageView>(R.id.imageView)!!

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        val url = (value as AEImagePresenter?)?.element?.url ?: return true
        Glide.with(imageView).load(url).into(imageView)
        return true
    }
}
