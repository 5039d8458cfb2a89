/*
 * Adds no fields to NavigateSignedBaseAction. Parceling and validation go straight to the parent,
 * and the class supplies only its own action key, toString text and CREATOR.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionNavigateSigned : NavigateSignedBaseAction {
    private val key = "ActionNavigateSigned"

    constructor() {}

    constructor(parcel: Parcel) : super(parcel)

    override fun actionKey(): String = key

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "ActionNavigateSigned"

    /**
     * validate() is left open here, so subclasses may add checks after the parent's.
     */
    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionNavigateSigned> = object : Parcelable.Creator<ActionNavigateSigned> {
            override fun newArray(size: Int): Array<ActionNavigateSigned?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionNavigateSigned = ActionNavigateSigned(parcel)
        }
    }
}
