/*
 * Marks a value constraint as an upper or lower bound that is inclusive or exclusive, and parcels
 * both flags after the base constraint data. By default a bound is an inclusive lower bound.
 */
package model


import app.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ValueBound : ValueConstraint {

    private val readValue: String
        get() = "ValueBound"

    var isUpperBound: Boolean = false

    var inclusive: Boolean = true

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        isUpperBound = ParcelHelper.readBoolean(parcel)
        inclusive = ParcelHelper.readBoolean(parcel)
    }

    override fun typeName(): String {
        return readValue
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        val upperBound = isUpperBound
        val sdkInt = Build.VERSION.SDK_INT
        // Starts at 1, so only an exclusive bound needs changing on the older path.
        var inclusiveInt = 1
        // Parcel.writeBoolean exists from API 29 on; older versions store an int
        if(sdkInt >= 29) {
            parcel.writeBoolean(upperBound)
        } else {
            parcel.writeInt(if(upperBound) 1 else 0)
        }
        val inclusiveValue = inclusive
        if(Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(inclusiveValue)
            // Returning here skips the int write below, so each flag is written exactly once.
            return
        }
        // Example: inclusive = false on API 28 sets inclusiveInt to 0 and writes 0.
        if(!inclusiveValue) {
            inclusiveInt = 0
        }
        parcel.writeInt(inclusiveInt)
    }

    override fun toString(): String {
        return "ValueBound"
    }

    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ValueBound> = object : Parcelable.Creator<ValueBound> {
            override fun newArray(i: Int): Array<ValueBound?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ValueBound {
                return ValueBound(parcel)
            }
        }
    }

}
