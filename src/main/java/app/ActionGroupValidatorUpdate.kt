/*
 * Carries a group key and a list of validation items as an action that can travel through an
 * Android Parcel and be rebuilt by CREATOR. After the base class data, the parcel constructor must
 * read the fields in exactly the order writeToParcel writes them: group key, item count, then each
 * item. validate() checks that both lateinit fields were filled.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionGroupValidatorUpdate : BaseAction {
    private val key = "ActionGroupValidatorUpdate"

    lateinit var groupKey: String
    lateinit var validationData: List<ValidationDataItem>

    constructor() {}

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty key, so groupKey is assigned after every
        // parcel construction.
        groupKey = parcel.readString() ?: ""
        val validationDataSize = parcel.readInt()
        // A negative count leaves validationData unassigned, and validate() then reports it as
        // missing.
        if (validationDataSize >= 0) {
            validationData = mutableListOf<ValidationDataItem>().apply {
                for (idx in 0 until validationDataSize) {
                    add(parcel.readParcelableCompat())
                }
            }
        }
    }

    final override fun actionKey(): String = key

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(groupKey)
        parcel.writeInt(validationData.size)
        for (cls in validationData) {
            val parcelable = cls as Parcelable
            // Each item's class name is written just before its parcel data.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = "ActionGroupValidatorUpdate"

    final override fun validate() {
        super.validate()
        if (!::groupKey.isInitialized) throw RuntimeException("Required response field groupKey of type ActionGroupValidatorUpdate is missing")
        if (!::validationData.isInitialized) throw RuntimeException("Required response field validationData of type ActionGroupValidatorUpdate is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionGroupValidatorUpdate> = object : Parcelable.Creator<ActionGroupValidatorUpdate> {
            override fun newArray(size: Int): Array<ActionGroupValidatorUpdate?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionGroupValidatorUpdate = ActionGroupValidatorUpdate(parcel)
        }
    }
}
