/*
 * Adds no fields to NavigatePublicBaseAction. Parceling and validation go straight to the parent,
 * and the class supplies only its own action key, toString text and CREATOR.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionNavigatePublic : NavigatePublicBaseAction {
    private val key = "ActionNavigatePublic"

    constructor() {}

    constructor(parcel: Parcel) : super(parcel)

    /**
     * This stays open for overriding, while validate() is final here.
     */
    override fun actionKey(): String = key

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "ActionNavigatePublic"

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionNavigatePublic> = object : Parcelable.Creator<ActionNavigatePublic> {
            override fun newArray(size: Int): Array<ActionNavigatePublic?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionNavigatePublic = ActionNavigatePublic(parcel)
        }
    }
}
