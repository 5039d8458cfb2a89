/*
 * Parcelable model type that adds nothing to the parcel beyond what core.AEGroupAsync writes:
 * writeToParcel and validate only delegate upward, and CREATOR rebuilds instances through the
 * Parcel constructor. Both constructors set the same constant name, which typeName returns and
 * subclasses cannot override.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class AEGroupAsyncProtected : core.AEGroupAsync {

    private val groupName: kotlin.String

    constructor() : super() {
        this.groupName = "AEGroupAsyncProtected"
    }

    constructor(parcel: Parcel) : super(parcel) {
        this.groupName = "AEGroupAsyncProtected"
    }

    /**
     * Final so every subclass reports this same name, whatever its own class is.
     */
    final override fun typeName(): kotlin.String = groupName

    override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
        super.writeToParcel(parcel, flags)
        return Unit
    }

    override fun toString(): kotlin.String {
        return "AEGroupAsyncProtected"
    }

    final override fun validate() {
        super.validate()
        return Unit
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupAsyncProtected> = object : Parcelable.Creator<AEGroupAsyncProtected> {

            override fun newArray(size: kotlin.Int): kotlin.Array<AEGroupAsyncProtected?> = arrayOfNulls<AEGroupAsyncProtected>(size)

            override fun createFromParcel(source: Parcel): AEGroupAsyncProtected = AEGroupAsyncProtected(source)
        }
    }
}
