/*
 * Defines a parcelable action with a fixed name and no state of its own: parceling, restoring and
 * resetting all defer to the parent class, and CREATOR rebuilds instances through the parcel
 * constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class TrackDataAction : ParcelableAction {

    final override val actionName: String = "TrackDataAction"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackDataAction> = object : Parcelable.Creator<TrackDataAction> {
            override fun createFromParcel(parcel: Parcel): TrackDataAction {
                return TrackDataAction(parcel)
            }

            override fun newArray(size: Int): Array<TrackDataAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No-argument constructor for creating the action directly rather than from a parcel.
     */
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "TrackDataAction"
    }

    final override fun resetState() {
        super.resetState()
    }

}
