package common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** A value an entry hands on: published under its name with its value. */
class AEItem(@JvmField val name: String, @JvmField val value: String?)

/** The items an element collects for its screen. */
class AEItemCollection : ArrayList<AEItem>()

/** Where an item list selector takes its entries from. */
interface AEItemSource

/** A source that stands for another one. */
class AEWrapperSource(@JvmField val source: AEItemSource?) : AEItemSource

/** An entry of a list source's template, chosen by its key. */
open class AEItemEntry(@JvmField val key: String?)

/** An entry with an image (or a default one), a text and the items it hands on when chosen. */
class AEImageEntry(
    key: String?,
    @JvmField val image: String?,
    @JvmField val defaultImage: String?,
    @JvmField val text: String?,
    @JvmField val children: List<AEItem>?
) : AEItemEntry(key)

/** The entries of a list source. */
class AEItemTemplate(@JvmField val items: List<AEItemEntry>?)

/** A source of entries laid out by a template; it keeps the key of the chosen one. */
class AEListSource(@JvmField val template: AEItemTemplate?, @JvmField var selectedKey: String? = null) : AEItemSource

/** An entry of a group source. */
class AEGroupItem(
    @JvmField val key: String?,
    @JvmField val image: String?,
    @JvmField val text: String?,
    @JvmField val children: List<AEItem>?
)

/** A source of grouped entries; it keeps the key of the chosen one. */
class AEGroupSource(@JvmField val items: List<AEGroupItem>?, @JvmField var selectedKey: String? = null) : AEItemSource

/** The model of an item list selector: its value is the key of the chosen entry of its source. */
interface AEItemListElement : InteractiveValueModel {
    val source: AEItemSource?
}

/** Binding of the item list selector layout: the chosen entry's icon and text. */
class AEItemListBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val icon: ImageView = root.findViewById<ImageView>(R.id.icon)!!

    @JvmField
    val label: TextView = root.findViewById<TextView>(R.id.label)!!
}

/** Puts an entry's image and text into views. */
object ViewBindings {

    /**
     * Unless isSet, an image view without an image is hidden and any other shown; the image (a
     * URL) is then loaded into an image view, tinted with color when one is given.
     */
    @JvmStatic
    fun bindVisibility(view: View, image: String?, placeholder: Drawable?, color: Int?, isSet: Boolean?) {
        if (isSet != true) {
            view.visibility = if (image == null && view is ImageView) View.GONE else View.VISIBLE
        }
        if (view is ImageView) {
            if (image == null) {
                view.setImageDrawable(placeholder)
            } else {
                Glide.with(view).load(image).placeholder(placeholder).into(view)
            }
            color?.let { view.setColorFilter(it) }
        }
    }

    /** Shows a selector's text as HTML; null clears the view. */
    @JvmStatic
    fun bindText(view: TextView, text: TextValue?) = bindText(view, text?.text)

    /** Shows the text as HTML; null clears the view. */
    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = text?.let { HtmlUtils.getInstance().parseHtml(it) }
    }

    /** Shows the source's text as HTML; null clears the view. */
    @JvmStatic
    fun bindText(view: TextView, text: app.TextSource?) = bindText(view, text?.text)

    /** Shows the view when [visible], else takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
