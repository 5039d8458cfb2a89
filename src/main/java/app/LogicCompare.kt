/*
 * Holds a logic response that compares a lookup key and value under an int comparison operator and
 * a data type, and also carries a flag. Parcel writing and reading build on the parent's fields.
 * The order on the wire is key, value, flag, operator, then dataType as its class name plus the
 * parcelable. The Parcel constructor reads back in that same order. validate checks every required
 * field, including the operator, which is not lateinit.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class LogicCompare : LogicResponse {
    lateinit var lookupKey: String
    lateinit var lookupValue: String
    var flagValue: Boolean = false
    /**
     * Delegates.notNull has no default value. Reading the operator before it is assigned throws
     * IllegalStateException.
     */
    var comparisonOperator: Int by Delegates.notNull()
    lateinit var dataType: LogicDataType
    private val typeName: String = "LogicCompare"

    constructor() : super() {
    }

    final override fun responseTypeName(): String {
        return typeName
    }

    override fun toString(): String {
        return "LogicCompare"
    }

    // Throws when a required field was never set.
    final override fun validate() {
        super.validate()
        if (!this::lookupKey.isInitialized) throw RuntimeException("Required response field lookupKey of type LogicCompare is missing")
        if (!this::lookupValue.isInitialized) throw RuntimeException("Required response field lookupValue of type LogicCompare is missing")
        try {
            // The only way to test a notNull delegate is to read it. The caught
            // IllegalStateException becomes the same missing-field error that the lateinit checks
            // raise.
            comparisonOperator
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field comparisonOperator of type LogicCompare is missing")
        }

        if (!this::dataType.isInitialized) throw RuntimeException("Required response field dataType of type LogicCompare is missing")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.lookupKey)
        dest.writeString(this.lookupValue)
        // Parcel.writeBoolean is only available from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(this.flagValue)
        } else {
            dest.writeInt(if (this.flagValue) 1 else 0)
        }
        // Throws IllegalStateException if the operator was never assigned.
        dest.writeInt(this.comparisonOperator)
        dest.writeString(this.dataType::class.java.name)
        dest.writeParcelable(this.dataType as Parcelable, 0)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Null strings come back as empty, so both lookup fields are always set after reading.
        this.lookupKey = parcel.readString() ?: ""
        this.lookupValue = parcel.readString() ?: ""
        this.flagValue = ParcelHelper.readBoolean(parcel)
        this.comparisonOperator = parcel.readInt()
        this.dataType = ParcelHelper.readNamedParcelable(parcel) as LogicDataType
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogicCompare> = object : Parcelable.Creator<LogicCompare> {
            override fun newArray(size: Int): Array<LogicCompare?> {
                return arrayOfNulls(size)
            }


            override fun createFromParcel(parcel: Parcel): LogicCompare {
                return LogicCompare(parcel)
            }
        }
    }
}
