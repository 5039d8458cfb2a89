/*
 * Lets a ViewGroup's children be walked as a Sequence, reading childCount afresh on each step.
 */
package app

import android.view.View
import android.view.ViewGroup

class ViewGroupExtensions {
    class ChildViewSequence(private val constructor: ViewGroup) : Sequence<View> {
        override fun iterator(): Iterator<View> = ChildViewIterator(this.constructor)
    }
    class ChildViewIterator internal constructor(private val group: ViewGroup) : MutableIterator<View> {
        private var index = 0

        override fun hasNext(): Boolean = this.index < this.group.childCount

        /**
         * Steps index back so that the next call returns the child that shifts into the removed
         * slot.
         */
        override fun remove() = this.group.removeViewAt(--this.index)

        override fun next(): View = group.getChildAt(this.index++) ?: throw  IndexOutOfBoundsException()
    }
}
