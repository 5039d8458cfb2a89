/*
 * A vertical group that also holds a list of validation items and a key. validate() first runs the
 * parent's checks, then requires both late-initialized fields to be set. After the parent's
 * fields, the parcel form adds the item count, then each item as its class name plus the
 * parcelable, then the key. The constructor reads these back in that order.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AEGroupValidator : AEGroupVertical {
    private val typeName = "AEGroupValidator"

    lateinit var validationData: List<AEValidationItem>
    lateinit var validationKey: String

    final override fun getTag(): String = typeName

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A negative size leaves the list unset
        parcel.readInt().takeIf { it >= 0 }?.let { size ->
            validationData = mutableListOf<AEValidationItem>().apply {
                for (index in 0 until size) {
                    // Each item is read back as the class name and parcelable pair that
                    // writeToParcel writes for it.
                    add(ParcelHelper.readTypedParcelable(parcel) as AEValidationItem)
                }
            }
        }
        // A null string in the parcel becomes an empty key, so after parcel construction the key
        // is always initialized and passes validate().
        validationKey = parcel.readString() ?: ""
    }

    final override fun validate() {
        super.validate()
        if (!::validationData.isInitialized) {
            throw RuntimeException("Required response field validationData of type AEGroupValidator is missing")
        }
        if (!::validationKey.isInitialized) {
            throw RuntimeException("Required response field validationKey of type AEGroupValidator is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // This needs validationData to be set, since reading an uninitialized lateinit property
        // throws UninitializedPropertyAccessException.
        validationData.run {
            parcel.writeInt(size)
            for (element in this) {
                val parcelable = element as Parcelable
                parcel.writeString(parcelable::class.java.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        parcel.writeString(validationKey)
    }

    override fun toString(): String = "AEGroupValidator"

    companion object CREATOR : Parcelable.Creator<AEGroupValidator> {
        public override fun newArray(size: Int): Array<AEGroupValidator?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): AEGroupValidator = AEGroupValidator(parcel)
    }
}
