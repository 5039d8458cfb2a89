package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A layout whose children are made from item models: each subclass makes the child of an item
 * with the configuration the child is given ([createChild]).
 */
abstract class ChildContainerLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Makes the child that shows the item. */
    abstract fun createChild(useStartPadding: ItemModel, child: ChildConfig): ContainerChild
}
