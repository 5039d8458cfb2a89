/*
 * Gives CompareDataType a variant named "CompareDataTypeStringAlphabetical" that carries no state
 * of its own. Parcel writing, parcel reading and prepare all defer to the parent, and CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.CompareDataType

open class CompareDataTypeStringAlphabetical : CompareDataType {

    /**
     * Only getTypeName reads this; toString returns its own copy of the same literal, so both must
     * change together.
     */
    private val compareType: String = "CompareDataTypeStringAlphabetical"

    final override fun getTypeName(): String {
        return compareType
    }

    @Suppress("RedundantOverride")
    override fun writeToParcel(destination: Parcel, flags: Int) {
        // Writes only the parent's fields, which the Parcel constructor reads back in the same
        // order.
        super.writeToParcel(destination, flags)
    }

    override fun toString(): String {
        return "CompareDataTypeStringAlphabetical"
    }

    final override fun prepare() {
        super.prepare()
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompareDataTypeStringAlphabetical> =
            object : Parcelable.Creator<CompareDataTypeStringAlphabetical> {
                override fun createFromParcel(parcel: Parcel): CompareDataTypeStringAlphabetical =
                    CompareDataTypeStringAlphabetical(parcel)

                override fun newArray(size: Int): Array<CompareDataTypeStringAlphabetical?> =
                    arrayOfNulls(size)
            }
    }
}
