/*
 * Logic value that holds one required Boolean behind a notNull delegate. On API 29 and above it is
 * written with writeBoolean, and below that as an int 1 or 0. It is read back with
 * readBooleanCompat. validate reads the delegate and turns its IllegalStateException into the
 * missing-field error.
 */
package o

import app.readBooleanCompat
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class LogicFinal : LogicAbstract {

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var value by Delegates.notNull<Boolean>()

    private val typeName = "LogicFinal"

    constructor() : super()

    final override fun describeType(): String {
        return typeName
    }

    override fun toString(): String {
        return "LogicFinal"
    }

    constructor(parcel: Parcel) : super(parcel) {
        value = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // true maps to 1 and false maps to 0. On API 29 and above the flag is turned back into a
        // Boolean before it is written.
        val valueFlag = if (value) 1 else 0
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(valueFlag != 0)
        } else {
            parcel.writeInt(valueFlag)
        }
    }

    final override fun validate() {
        super.validate()

        // Reading the delegate throws while value has not been set
        try {
            // The value itself is discarded; only the read matters.
            value
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field value of type LogicFinal is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<LogicFinal> {
        override fun createFromParcel(parcel: Parcel): LogicFinal {
            return LogicFinal(parcel)
        }

        override fun newArray(size: Int): Array<LogicFinal?> {
            return arrayOfNulls(size)
        }
    }

}
