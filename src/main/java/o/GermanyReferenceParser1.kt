/*
 * Defines a silent action with no fields of its own: parceling, restoring and validation all pass
 * straight to BaseSilentAction, and toString returns the fixed action name.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class GermanyReferenceParser1 : BaseSilentAction {

    /**
     * The name is final, so subclasses cannot change what toString reports.
     */
    final override val actionName: String = "ActionSilent"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GermanyReferenceParser1> {
            override fun newArray(size: Int) = arrayOfNulls<GermanyReferenceParser1>(size)
            override fun createFromParcel(parcel: Parcel) = GermanyReferenceParser1(parcel)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString() = actionName

    final override fun validate() {
        super.validate()
    }


}
