/*
 * Wraps a single string value as a response value with a fixed type name, parceling it after the
 * parent's fields and reading it back in the same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ValueBoundDate : ResponseValue {
    lateinit var value: String
    private val typeName: String = "ValueBoundDate"

    constructor() : super()

    final override fun valueType(): String? {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.value)
    }

    override fun toString(): String {
        return "ValueBoundDate"
    }

    /**
     * Throws when value was never assigned. An object built from a Parcel always passes, because
     * its constructor stores an empty string when the parcel holds null.
     */
    final override fun validateValue() {
        super.validateValue()
        if (!::value.isInitialized) throw RuntimeException("Required response field value of type ValueBoundDate is missing")
    }

    constructor(source: Parcel) : super(source) {
        value = source.readString() ?: ""
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundDate> =
            object : Parcelable.Creator<ValueBoundDate> {
                override fun createFromParcel(source: Parcel): ValueBoundDate =
                    ValueBoundDate(source)

                override fun newArray(size: Int): Array<ValueBoundDate?> = arrayOfNulls(size)
            }
    }
}
