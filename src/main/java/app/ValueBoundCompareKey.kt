/*
 * Defines a parcelable compare key that adds a required CompareLogic to its superclass fields.
 * After the superclass data, the Parcel constructor reads back what writeToParcel writes: the
 * logic's class name followed by the parcelable itself. CREATOR rebuilds instances through that
 * constructor. validateFields throws when logicCompare was never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ValueBoundCompareKey : CompareKey {
    private val typeName: String = "ValueBoundCompareKey"
    lateinit var logicCompare: CompareLogic

    constructor(parcel: Parcel) : super(parcel) {
        this.logicCompare = ParcelUtils.readTypedParcelable(parcel) as CompareLogic
    }

    /**
     * Leaves logicCompare uninitialized, so validateFields throws until it is assigned. Assign it
     * before writeToParcel too, because reading an unset lateinit property throws.
     */
    constructor()

    final override fun keyType(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val logicCompareData = this.logicCompare as Parcelable
        dest.writeString(logicCompareData.javaClass.name)
        dest.writeParcelable(logicCompareData, 0)
    }

    override fun toString(): String {
        return "ValueBoundCompareKey"
    }

    final override fun validateFields() {
        super.validateFields()
        if (!this::logicCompare.isInitialized) {
            throw RuntimeException("Required response field logicCompare of type ValueBoundCompareKey is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundCompareKey> =
            object : Parcelable.Creator<ValueBoundCompareKey> {
                override fun createFromParcel(parcel: Parcel): ValueBoundCompareKey {
                    return ValueBoundCompareKey(parcel)
                }

                override fun newArray(size: Int): Array<ValueBoundCompareKey?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
