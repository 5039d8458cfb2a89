/*
 * An action with no fields of its own, identified by the type string
 * "ActionNavigatePublicRefresh". CREATOR rebuilds it from a Parcel, and all reading is done by the
 * base class constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class NavigatePublicRefreshAction : BaseAction, TypedAction {
    override val type: String = "ActionNavigatePublicRefresh"
    constructor() : super()
    constructor(p0: Parcel) : super(p0)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigatePublicRefreshAction> = object : Parcelable.Creator<NavigatePublicRefreshAction> {
            override fun createFromParcel(parcel: Parcel): NavigatePublicRefreshAction {
                return NavigatePublicRefreshAction(parcel)
            }

            override fun newArray(size: Int): Array<NavigatePublicRefreshAction?> {
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects.
                return arrayOfNulls(size)
            }
        }
    }
}
