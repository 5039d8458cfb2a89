/*
 * A BaseTrackData subtype with no fields of its own. It parcels, unparcels and validates only
 * through its parent, and reports TrackDataState as its type name. It has its own CREATOR so that
 * parcels can rebuild this concrete type.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class TrackDataState : BaseTrackData {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackDataState> {
            override fun createFromParcel(parcel: Parcel) = TrackDataState(parcel)

            override fun newArray(size: Int): Array<TrackDataState?> = arrayOfNulls(size)
        }
    }

    private val kind = "TrackDataState"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun toString(): String = kind
    final override fun typeName(): String = kind

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }
}
