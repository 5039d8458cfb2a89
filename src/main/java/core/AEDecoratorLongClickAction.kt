/*
 * Wraps one required Action as a parcelable decorator that reports its type name through
 * responseType. The base fields are written and read first, then the action as its class name
 * followed by the parcelable, and the Parcel constructor must read them back in that same order.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import app.Action
import app.ParcelHelper as ParcelUtils

open class AEDecoratorLongClickAction : DecoratorBase {

    private val typeName = "AEDecoratorLongClickAction"

    lateinit var action: Action

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        action = ParcelUtils.readTypedParcelable(parcel) as Action
    }

    final override fun responseType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val parcelable = action as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    override fun toString(): String {
        return "AEDecoratorLongClickAction"
    }

    final override fun validate() {
        super.validate()

        // A default-constructed instance leaves action unset until it is assigned, so validate
        // throws here, and writeToParcel would also fail on such an instance when it reads action.
        if (!::action.isInitialized) {
            throw RuntimeException("Required response field action of type AEDecoratorLongClickAction is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEDecoratorLongClickAction> = object :
            Parcelable.Creator<AEDecoratorLongClickAction> {
            override fun createFromParcel(parcel: Parcel) =
                AEDecoratorLongClickAction(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEDecoratorLongClickAction?>(size)
        }
    }
}
