/*
 * Builds every child of a ChildContainerLayout as a ContainerChildView made from its model and
 * config; the constructors only pass their arguments up.
 */
package o

import android.content.Context
import android.util.AttributeSet

/**
 * A [ChildContainerLayout] whose children are created as [ContainerChildView]s.
 */
class AspectRatioContainer : ChildContainerLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    override fun createChild(useStartPadding: ItemModel, child: ChildConfig): ContainerChild {
        // Throws ClassCastException unless the model is a ChildItemModel.
        useStartPadding as ChildItemModel
        return ContainerChildView(context, useStartPadding, child)
    }
}
