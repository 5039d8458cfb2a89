/*
 * Holds a pagination block of reference items, an active flag, list items and an optional extra,
 * and moves them through a Parcel. Unlike the image models it calls no superclass when writing,
 * and the Parcel constructor starts from the no-arg one, so the order is references, isActive,
 * accounts, extra on both sides.
 */
package model


import app.readTypedParcelable
import app.readBooleanCompat
import app.writeNullableTypedParcelable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class LEPagination : ResponseModel {

    /**
     * paginationName is never written to the Parcel, so an instance read back always carries this
     * default, whatever value the sender had set.
     */
    @JvmField var paginationName: String = "LEPagination"
    @JvmField var references: List<ReferenceItem>? = null
    @JvmField var isActive: Boolean = false
    @JvmField var accounts: List<ListItem>? = null
    @JvmField var extra: PaginationExtra? = null

    constructor() {}

    constructor(references: List<ReferenceItem>?, isActive: Boolean, accounts: List<ListItem>?, extra: PaginationExtra?) {
        this.references = references
        this.isActive = isActive
        this.accounts = accounts
        this.extra = extra
    }

    open override fun toString(): String {
        return "LEPagination"
    }

    open override fun describeContents(): Int {
        return 0
    }

    open override fun writeToParcel(dest: Parcel, flags: Int) {
        val references = this.references
        // -1 stands for a null list, and any count from 0 up stands for a list of that length,
        // with each element written as a class name then the object; two references, for example,
        // write 2 followed by two name and object pairs.
        dest.writeInt(references?.size ?: -1)
        references?.forEach {
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it as Parcelable, 0)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(this.isActive)
        } else {
            dest.writeInt(if (this.isActive) 1 else 0)
        }
        val accounts = this.accounts
        dest.writeInt(accounts?.size ?: -1)
        accounts?.forEach {
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it as Parcelable, 0)
        }
        // The reader expects a presence int here: zero restores extra as null, and anything else
        // is followed by the typed object.
        dest.writeNullableTypedParcelable(this.extra as Parcelable?)
    }

    constructor(parcel: Parcel) : this() {
        val references = parcel.readInt()
        this.references = if (references >= 0) mutableListOf<ReferenceItem>().apply {
            for (i in 0 until references) add(parcel.readTypedParcelable())
        } else {
            null
        }
        this.isActive = parcel.readBooleanCompat()
        val accounts = parcel.readInt()
        this.accounts = if (accounts >= 0) mutableListOf<ListItem>().apply {
            for (i in 0 until accounts) add(parcel.readTypedParcelable())
        } else {
            null
        }
        this.extra = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LEPagination> {
            override fun newArray(size: Int): Array<LEPagination?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LEPagination {
                return LEPagination(parcel)
            }
        }
    }
}
