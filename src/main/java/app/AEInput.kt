/*
 * Defines an Input subtype that adds no state of its own: it parcels and validates only through
 * the Input superclass, and the CREATOR rebuilds instances through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AEInput : Input {
    private val label: String = "AEInput"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun toString(): String {
        return "AEInput"
    }

    override fun typeName(): String {
        return this.label
    }

    override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    /**
     * Writes nothing beyond the superclass fields, so the Parcel constructor must read nothing
     * beyond them either.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEInput> {
            override fun newArray(i: Int): Array<AEInput?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): AEInput {
                return AEInput(parcel)
            }
        }
    }
}
