/*
 * Defines a second collapsible group subtype with no extra fields. It shares the parent's parcel
 * layout and closedTitle check, and differs only in its type name and CREATOR.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AEGroupCollapsiblePayment : AEGroupCollapsibleAbstract {
    private val tag: String = "AEGroupCollapsiblePayment"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun typeName(): String {
        return tag
    }

    /**
     * Only the inherited fields are written, which keeps this in step with the parcel constructor
     * that just delegates to super.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "AEGroupCollapsiblePayment"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupCollapsiblePayment> = object : Parcelable.Creator<AEGroupCollapsiblePayment> {
            override fun createFromParcel(parcel: Parcel): AEGroupCollapsiblePayment {
                return AEGroupCollapsiblePayment(parcel)
            }

            override fun newArray(size: Int): Array<AEGroupCollapsiblePayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
