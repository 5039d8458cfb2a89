/*
 * Holds a required trigger string and an optional list of track items, and can be sent through a
 * Parcel. writeToParcel and the Parcel constructor must read and write fields in the same order.
 * CREATOR routes Parcel reads to that constructor. validate checks that trigger was set before the
 * object is used.
 */
package app

import model.BaseTrackData

import android.os.Parcel
import android.os.Parcelable

class TrackData() : ResponseModel() {
    private val type = "TrackData"
    var items: List<BaseTrackData>? = null
    lateinit var trigger: String

    fun getTypeName(): String = type

    override fun describeContents(): Int = 0

    /**
     * The layout is trigger, then a count, then the class name and parcelable for each item. For
     * example, two items write 2 followed by two pairs, and a null list writes -1 with nothing
     * after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(trigger)
            writeInt(items?.size ?: -1)
            items?.forEach {
                // Every item must also implement Parcelable, or this cast throws a
                // ClassCastException.
                val parcelable = it as Parcelable
                writeString(parcelable.javaClass.name)
                writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String = "TrackData"

    constructor(parcel: Parcel) : this() {
        // A null string read here becomes "", so trigger is always initialized after this
        // constructor.
        trigger = parcel.readString() ?: ""
        val itemsSize = parcel.readInt()
        // -1 leaves items null and 0 gives an empty list, so null and empty survive the round trip
        // as distinct values.
        if (itemsSize >= 0) {
            items = ArrayList<BaseTrackData>().apply {
                repeat(itemsSize) {
                    add(ParcelHelper.readTypedParcelable(parcel))
                }
            }
        }
    }

    override fun validate() {
        // This only fails when trigger was never assigned, as with the no-argument constructor.
        if (!::trigger.isInitialized) {
            throw RuntimeException("Required response field trigger of type TrackData is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackData> = object : Parcelable.Creator<TrackData> {
            override fun createFromParcel(parcel: Parcel) = TrackData(parcel)

            override fun newArray(size: Int): Array<TrackData?> = arrayOfNulls(size)
        }
    }
}
