package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** An icon of a helper card: the image at its url and the text that describes it. */
class IconState(url: String, val contentDescription: String?) : ImageModel(url)

/** A text of a helper card. */
typealias TextState = LabelText

/** The helper element as its card binding reads it: the action run when the last card goes. */
interface HelperElement {
    val emptyAction: ElementAction?
}

/** The clickable layout that holds a helper card. */
open class ElementContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
