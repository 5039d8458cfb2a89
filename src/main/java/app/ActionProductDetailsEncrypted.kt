/*
 * Moves a product-details action through a Parcel on top of ActionBase's fields: two key strings,
 * a list of items and a screen title, all required. writeToParcel and the Parcel constructor
 * handle them in the same order, and validate reports any that were left unset. The class stores
 * the key strings as they come and never reads their contents.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionProductDetailsEncrypted : ActionBase {

    constructor() : super()

    final override fun typeName(): String {
        return _typeName
    }

    /**
     * Each field is written without a null flag, so all four lateinit fields must be set first, or
     * reading them throws.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(publicKeyData)
        out.writeString(encryptedKey)
        out.writeInt(items.size)
        // Each item is its class name followed by the parcelable, read back one at a time by
        // ParcelHelper.readElement.
        for (event in items) {
            val parcelable: Parcelable = event as Parcelable
            out.writeString(parcelable.javaClass.name)
            out.writeParcelable(parcelable, 0)
        }
        out.writeString(screenTitle)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read back is replaced by an empty string, so the field counts as set for
        // validate.
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        val itemsSize: Int = parcel.readInt()
        // A negative size leaves items uninitialized for validate to report, while 0 gives an
        // empty list.
        if (itemsSize >= 0) {
            items = ArrayList<ActionItem>()
            for (i in 0..itemsSize - 1) {
                (items as MutableList<ActionItem>).add(ParcelHelper.readElement(parcel) as ActionItem)
            }
        }
        screenTitle = parcel.readString() ?: ""
    }

    override fun toString(): String {
        return _typeName
    }

    final override fun validate() {
        super.validate()
        if (!this::publicKeyData.isInitialized) {
            throw RuntimeException("Required response field publicKeyData of type " + _typeName + " is missing")
        }
        if (!this::encryptedKey.isInitialized) {
            throw RuntimeException("Required response field encryptedKey of type " + _typeName + " is missing")
        }
        if (!this::items.isInitialized) {
            throw RuntimeException("Required response field items of type " + _typeName + " is missing")
        }
        if (!this::screenTitle.isInitialized) {
            throw RuntimeException("Required response field screenTitle of type " + _typeName + " is missing")
        }
    }

    private val _typeName: String = "ActionProductDetailsEncrypted"

    lateinit var publicKeyData: String

    lateinit var encryptedKey: String

    lateinit var items: List<ActionItem>

    lateinit var screenTitle: String

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionProductDetailsEncrypted> =
            object : Parcelable.Creator<ActionProductDetailsEncrypted> {
                override fun createFromParcel(parcel: Parcel): ActionProductDetailsEncrypted {
                    return ActionProductDetailsEncrypted(parcel)
                }

                override fun newArray(size: Int): Array<ActionProductDetailsEncrypted?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
