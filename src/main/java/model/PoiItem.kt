/*
 * Holds a point of interest record and carries it across Android Parcels. The record has
 * identifier and country strings, a status, three optional strings, a list of service strings, an
 * integer type and lon/lat coordinates. writeToParcel and the Parcel constructor share one fixed
 * field order. validate throws a RuntimeException naming the first required field left unset.
 * Optional strings use a 1/0 presence flag, and the service list is prefixed with its size.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class PoiItem : ResponseModel, Parcelable {
    public lateinit var id: String
    public lateinit var countryId: String
    public lateinit var countryName: String
    public lateinit var status: String
    public var optionalA: String? = null
    public var optionalB: String? = null
    public var optionalC: String? = null
    public lateinit var services: MutableList<String>
    /**
     * Delegates.notNull lets primitives stay unset until assigned; reading them earlier throws
     * IllegalStateException, which validate relies on.
     */
    public var type: Int by Delegates.notNull()
    public var lon: Double by Delegates.notNull()
    public var lat: Double by Delegates.notNull()
    private var typeName: String = "POIItem"

    public override fun describeContents(): Int = 0

    public constructor()
    /**
     * Every required field must be set before this is called, since reading an unset lateinit or
     * notNull property throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(countryId)
        dest.writeString(countryName)
        dest.writeString(status)
        dest.writeInt(type)
        dest.writeDouble(lon)
        dest.writeDouble(lat)
        val optionalA = optionalA
        if (optionalA != null) {
            dest.writeInt(1)
            dest.writeString(optionalA)
        } else {
            dest.writeInt(0)
        }
        val optionalB = optionalB
        if (optionalB != null) {
            dest.writeInt(1)
            dest.writeString(optionalB)
        } else {
            dest.writeInt(0)
        }
        val optionalC = optionalC
        if (optionalC != null) {
            dest.writeInt(1)
            dest.writeString(optionalC)
        } else {
            dest.writeInt(0)
        }
        // The size is always written and is never -1, so the reader always gets a non-negative
        // count for a list produced here.
        dest.writeInt(services.size)
        services.forEach {
            dest.writeString(it)
        }
    }

    /** Constructor to use when re-constructing object from a parcel */
    constructor(parcel: Parcel) : this() {
        // A null read for a required string turns into an empty string, so the rebuilt item passes
        // validate for that field.
        id = parcel.readString() ?: ""
        countryId = parcel.readString() ?: ""
        countryName = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
        type = parcel.readInt()
        lon = parcel.readDouble()
        lat = parcel.readDouble()
        optionalA = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        optionalB = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        optionalC = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        // With a count of 2, two strings are read, and a null one becomes empty; a negative count
        // would leave services uninitialized, and validate would then reject the item.
        var count = parcel.readInt()
        if (count >= 0) {
            services = ArrayList()
            while (count > 0) {
                services.add(parcel.readString() ?: "")
                --count
            }
        }
    }

    /**
     * Returns the fixed type label, not the item's contents.
     */
    override fun toString(): String = typeName
    public open override fun validate() {
        if (!::id.isInitialized) {
            throw RuntimeException("Required response field id of type POIItem is missing")
        }
        if (!::countryId.isInitialized) {
            throw RuntimeException("Required response field countryId of type POIItem is missing")
        }
        if (!::countryName.isInitialized) {
            throw RuntimeException("Required response field countryName of type POIItem is missing")
        }
        if (!::status.isInitialized) {
            throw RuntimeException("Required response field status of type POIItem is missing")
        }
        // Merely reading each delegated property is the check: an unassigned one throws
        // IllegalStateException, which is rethrown as a RuntimeException naming the field.
        try {
            type
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field type of type POIItem is missing")
        }
        try {
            lon
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lon of type POIItem is missing")
        }
        try {
            lat
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lat of type POIItem is missing")
        }
        if (!::services.isInitialized) {
            throw RuntimeException("Required response field services of type POIItem is missing")
        }
    }

    public companion object {
        public @JvmField val CREATOR: Parcelable.Creator<PoiItem> = object: Parcelable.Creator<PoiItem> {
            override fun newArray(size: Int): Array<PoiItem?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): PoiItem = PoiItem(source)
        }
    }
}
