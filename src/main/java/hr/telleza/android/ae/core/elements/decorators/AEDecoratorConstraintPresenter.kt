package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import common.AEContext
import common.AEDecoratorLayoutConstraints
import common.AESide
import common.AESideBottom
import common.AESideEnd
import common.AESideStart
import common.AESideTop
import o.JsonMerge

/**
 * Decorator Presenter for [AEDecoratorLayoutConstraints] models,
 * with helpers applying constraint rules to a [JsonMerge] set.
 */
class AEDecoratorConstraintPresenter<MODEL: AEDecoratorLayoutConstraints>
constructor(context: AEContext, model: MODEL, container: ViewGroup)
    : AEDecoratorPresenter<MODEL>(context, model, container) {

    companion object {

        // -- LAYOUT CONSTRAINTS

        /**
         * Sets the horizontal or vertical dimension of the view, if given
         */
        @JvmStatic
        fun setDimension(constraint: JsonMerge, viewId: Int, value: Int?, isHorizontal: Boolean) {
            // A null value leaves the current dimension as it is instead of resetting it.
            if (value == null) {
                return
            }
            if (isHorizontal)
                constraint.RemoteActionCompatParcelizer(viewId).IconCompatParcelizer.onMultiWindowModeChanged = value
            else
                constraint.RemoteActionCompatParcelizer(viewId).IconCompatParcelizer.onCreate = value
        }

        /**
         * Makes the view fill its parent horizontally or vertically: both sides of the axis are
         * bound to the parent's (with the margin, if given) and the size follows those links
         */
        @JvmStatic
        fun writeStart(constraint: JsonMerge, viewId: Int, margin: Int?, isHorizontal: Boolean) {
            if (isHorizontal) {
                constraint.RemoteActionCompatParcelizer(viewId, 6, 0, 6, margin ?: 0)
                constraint.RemoteActionCompatParcelizer(viewId, 7, 0, 7, margin ?: 0)
            } else {
                constraint.RemoteActionCompatParcelizer(viewId, 3, 0, 3, margin ?: 0)
                constraint.RemoteActionCompatParcelizer(viewId, 4, 0, 4, margin ?: 0)
            }
            setDimension(constraint, viewId, 0, isHorizontal)
        }

        /**
         * Positions the view horizontally or vertically in its parent:
         * centered when no offset is given, otherwise shifted by the offset
         */
        @JvmStatic
        fun setPosition(constraint: JsonMerge, viewId: Int, offset: Int?, isHorizontal: Boolean) {
            // Zero counts as no offset, so the view is centered rather than placed at a zero
            // offset.
            if (offset == null || offset == 0) {
                if (isHorizontal) {
                    constraint.read(viewId, 0, 1, 0, 2)
                    return
                }
                constraint.read(viewId, 0, 3, 0, 4)
                return
            }
            if (isHorizontal) {
                constraint.RemoteActionCompatParcelizer(viewId, 1, 0, 1, offset)
                constraint.RemoteActionCompatParcelizer(viewId, 2, 0, 2, 0)
                // 0.5f goes only into the field for the axis chosen by isHorizontal.
                constraint.MediaBrowserCompatCustomActionResultReceiver_4[viewId].IconCompatParcelizer.ensureViewModelStore = 0.5f
                return
            }
            constraint.RemoteActionCompatParcelizer(viewId, 3, 0, 3, offset)
            constraint.RemoteActionCompatParcelizer(viewId, 4, 0, 4, 0)
            constraint.MediaBrowserCompatCustomActionResultReceiver_4[viewId].IconCompatParcelizer.peekAvailableContext = 0.5f
        }

        /**
         * Maps the side model to its constraint side id, -1 if unknown
         */
        @JvmStatic
        fun toSide(side: AESide): Int {
            // Any other AESide subtype gives -1, so callers must check for it before using the
            // result as a side id.
            return when (side) {
                is AESideStart -> 6
                is AESideEnd -> 7
                is AESideTop -> 3
                is AESideBottom -> 4
                else -> -1
            }
        }

    }

}
