/*
 * Parcelable location with required lat and lon, an optional extra string and a boolean flag,
 * rebuilt by CREATOR from what writeToParcel writes after the base ParcelableItem data. Fields
 * travel in the order lat, lon, extra, flag, and validate checks that both coordinates were set.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import model.ParcelableItem

open class LocationPoint : ParcelableItem {
    private val kindName = "ActionMaps"

    /**
     * Delegates.notNull makes reading lat before it is set throw IllegalStateException, which
     * validate relies on.
     */
    var lat: Double by Delegates.notNull()

    var lon: Double by Delegates.notNull()

    var extra: String? = null

    var flag: Boolean = false

    constructor()

    constructor(parcel: Parcel) :
            super(parcel) {
        this.lat = parcel.readDouble()
        this.lon = parcel.readDouble()
        this.extra = if (parcel.readInt() == 0) null else parcel.readString()
        this.flag = ParcelHelper.readBooleanFlag(parcel)
    }

    final override fun kind(): String {
        return kindName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        // Extra is written as a 0 for null, or as a 1 followed by the string, so "x" gives 1 then
        // "x".
        val extra = extra
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(extra)
        }
        val flag = if (flag) 1 else 0
        // writeBoolean exists only from API 29, so older devices get the 0 or 1 as a plain int.
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(flag != 0)
        } else {
            dest.writeInt(flag)
        }
    }

    override fun toString(): String {
        return "ActionMaps"
    }

    final override fun validate() {
        super.validate()
        try {
            lat
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lat of type $kindName is missing")
        }
        try {
            lon
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lon of type $kindName is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPoint> = object : Parcelable.Creator<LocationPoint> {
            override fun createFromParcel(source: Parcel): LocationPoint {
                return LocationPoint(source)
            }

            override fun newArray(size: Int): Array<LocationPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
