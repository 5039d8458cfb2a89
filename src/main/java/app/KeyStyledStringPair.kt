/*
 * Pairs the base KeyValuePair fields with a required StyledValue, parcelling the value after
 * whatever the superclass writes. The Parcel constructor reads in the same order. validate reports
 * an unset value after the base checks, and type is not parcelled.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.KeyValuePair as BaseKeyValuePair

open class KeyStyledStringPair : BaseKeyValuePair {
    var type: String = "KeyStyledStringPair"
    lateinit var value: StyledValue

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The !! throws if readParcelable returns null, so a rebuilt pair always has value set.
        value = ParcelUtils.readParcelable(parcel)!!
    }

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        super.writeToParcel(parcel, flags)
        val value = value
        // The runtime class name goes ahead of the object. Accessing value throws if it was never
        // set.
        parcel.writeString(value!!::class.java.name)
        parcel.writeParcelable(value, 0)
    }

    override fun toString(
    ): String {
        return "KeyStyledStringPair"
    }

    final override fun validate(
    ) {
        super.validate()
        // Catches a pair built by the no-arg constructor whose value was never assigned.
        if (!this::value.isInitialized) {
            throw RuntimeException("Required response field value of type KeyStyledStringPair is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyStyledStringPair> = object :
                Parcelable.Creator<KeyStyledStringPair> {
            override fun newArray(
                    size: Int
            ): Array<KeyStyledStringPair?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(
                    parcel: Parcel
            ): KeyStyledStringPair? {
                return KeyStyledStringPair(parcel)
            }
        }
    }
}
