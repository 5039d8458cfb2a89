/*
 * Pairs a view with a Checkable, each with its own type, as a data value.
 */
package app

import android.view.View
import android.widget.Checkable

data class CheckableView<VIEW_TYPE : View, CHECKABLE_TYPE : Checkable>(
    val view: VIEW_TYPE,
    val checkable: CHECKABLE_TYPE
)
