/*
 * Defines a trigger action that must carry a non-null reference object. writeToParcel puts the
 * reference's class name and then the parcelable after the superclass fields, and the parcel
 * constructor reads it back through ParcelHelper.readTypedParcelable. validate rejects an instance
 * whose reference was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.BaseAction

open class GermanyReferenceParserResult1 : BaseAction {
    lateinit var reference: SerbiaAccountParser
    final override val actionName: String = "ActionTrigger"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GermanyReferenceParserResult1> {
            override fun newArray(size: Int) = arrayOfNulls<GermanyReferenceParserResult1>(size)
            override fun createFromParcel(parcel: Parcel) = GermanyReferenceParserResult1(parcel)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        parcel.apply {
            // The cast is non-null, so a restored value that is null or of another type throws
            // here instead of leaving the field unset.
            reference = ParcelHelper.readTypedParcelable(this@apply) as SerbiaAccountParser
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.apply {
            // Reading the lateinit reference throws if it was never assigned, so writeToParcel
            // needs a set reference.
            reference as Parcelable
            // The class name is written first so the reader can restore the concrete type
            writeString(reference::class.java.name)
            writeParcelable(reference as Parcelable, 0)
        }
    }

    override fun toString() = actionName

    final override fun validate() {
        super.validate()
        if (!::reference.isInitialized) {
            throw RuntimeException("Required response field data of type $actionName is missing")
        }
    }
}
