/*
 * ValueConstraint subtype that adds a required country. It checks that the country is present on
 * validation and writes it to a Parcel after the superclass fields, reading it back in the same
 * order.
 */
package app

import model.ValueConstraint

import android.os.Parcel
import android.os.Parcelable

open class ValueConstraintAccountNumber : ValueConstraint {

    lateinit var country: String

    constructor() : super()

    override fun toString() = "ValueConstraintAccountNumber"

    final override fun typeName(): String = "ValueConstraintAccountNumber"

    final override fun validate() {
        super.validate()
        // The check only fails after the no-arg constructor when nothing has assigned country.
        if (!::country.isInitialized) {
            throw RuntimeException("Required response field country of type ValueConstraintAccountNumber is missing")
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Read after the superclass fields, matching the write order below. A null becomes an
        // empty string, so an object rebuilt from a Parcel always passes validate's country check.
        country = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueConstraintAccountNumber> = object : Parcelable.Creator<ValueConstraintAccountNumber> {
            override fun createFromParcel(parcel: Parcel): ValueConstraintAccountNumber =
                ValueConstraintAccountNumber(parcel)

            override fun newArray(size: Int): Array<ValueConstraintAccountNumber?> =
                arrayOfNulls(size)
        }
    }
}
