package o

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * The constraint set of androidx ConstraintLayout under the names the presenters call it by.
 * Sides are the set's values: 1 left, 2 right, 3 top, 4 bottom, 6 start, 7 end; id 0 is the parent.
 */
class JsonMerge : ConstraintSet() {

    /** Takes the constraints of the layout's current children. */
    fun write(layout: ConstraintLayout) = clone(layout)

    /** Connects a side of a view to a side of another view (or of the parent). */
    fun IconCompatParcelizer(startId: Int, startSide: Int, endId: Int, endSide: Int) =
        connect(startId, startSide, endId, endSide)

    /** Connects a side of a view to a side of another view with a margin in px. */
    fun RemoteActionCompatParcelizer(startId: Int, startSide: Int, endId: Int, endSide: Int, margin: Int) =
        connect(startId, startSide, endId, endSide, margin)

    /** Centers a view between two sides, with no margins. */
    fun read(centerId: Int, firstId: Int, firstSide: Int, secondId: Int, secondSide: Int) =
        center(centerId, firstId, firstSide, 0, secondId, secondSide, 0, 0.5f)

    /** The constraint of a view of the layout the set was taken from. */
    fun RemoteActionCompatParcelizer(viewId: Int): Entry = Entry(getConstraint(viewId)!!)

    /** The constraints by view id. */
    val MediaBrowserCompatCustomActionResultReceiver_4 = ById()

    inner class ById {
        operator fun get(viewId: Int): Entry = RemoteActionCompatParcelizer(viewId)
    }

    /** Applies the set to the layout's children. */
    fun MediaBrowserCompatCustomActionResultReceiver(layout: ConstraintLayout) = applyTo(layout)

    class Entry(constraint: Constraint) {
        @JvmField
        val IconCompatParcelizer = Size(constraint.layout)
    }

    /** The size and placement of one view in the set. */
    class Size(private val layout: Layout) {
        /** Width in px (0: match constraints, -2: wrap content). */
        var onMultiWindowModeChanged: Int
            get() = layout.mWidth
            set(value) {
                layout.mWidth = value
            }

        /** Height in px (0: match constraints, -2: wrap content). */
        var onCreate: Int
            get() = layout.mHeight
            set(value) {
                layout.mHeight = value
            }

        /** Width as a share of the parent's width. */
        var removeOnTrimMemoryListener: Float
            get() = layout.widthPercent
            set(value) {
                layout.widthPercent = value
                layout.widthDefault = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            }

        var ensureViewModelStore: Float
            get() = layout.horizontalBias
            set(value) {
                layout.horizontalBias = value
            }

        var peekAvailableContext: Float
            get() = layout.verticalBias
            set(value) {
                layout.verticalBias = value
            }
    }
}
