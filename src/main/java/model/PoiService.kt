/*
 * Holds a label and detail string pair and carries it across Android Parcels, writing label then
 * detail, which the Parcel constructor reads back in the same order; CREATOR builds instances from
 * that constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable

public open class PoiService : ResponseModel, Parcelable {
    public lateinit var label: String
    public lateinit var detail: String
    private var tag: String = "POIService"

    override fun describeContents(): Int {
        return 0
    }

    public constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(detail)
    }

    /** Constructor to use when re-constructing object from a parcel */
    public constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes empty, so both lateinit fields are always set after
        // this constructor.
        label = parcel.readString() ?: ""
        detail = parcel.readString() ?: ""
    }

    override fun toString(): String = tag
    public companion object {
        public @JvmField val CREATOR: Parcelable.Creator<PoiService> = object: Parcelable.Creator<PoiService> {
            override fun newArray(size: Int): Array<PoiService?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): PoiService = PoiService(source)
        }
    }
}
