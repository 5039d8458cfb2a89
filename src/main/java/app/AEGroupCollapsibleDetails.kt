/*
 * Defines a collapsible group subtype that adds no fields of its own. Its parcel layout and
 * validation are exactly those of AEGroupCollapsibleAbstract, and only the type name and CREATOR
 * differ.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AEGroupCollapsibleDetails : AEGroupCollapsibleAbstract {
    /**
     * This private tag is separate from the parent's, so typeName returns this class's own name.
     */
    private val tag: String = "AEGroupCollapsibleDetails"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun typeName(): String {
        return tag
    }

    /**
     * Nothing is added after the parent's fields, so a parcel written here reads back correctly
     * through the parent's constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "AEGroupCollapsibleDetails"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupCollapsibleDetails> = object : Parcelable.Creator<AEGroupCollapsibleDetails> {
            override fun createFromParcel(parcel: Parcel): AEGroupCollapsibleDetails {
                return AEGroupCollapsibleDetails(parcel)
            }

            override fun newArray(size: Int): Array<AEGroupCollapsibleDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
