/*
 * Holds an encrypted-copy action with three required strings and an optional extra, and moves it
 * through an Android Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, after the base class's own data. validate then checks that the three
 * required fields have been assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class CopyEncryptedAction : BaseAction {

    final override fun actionType(): String {
        return typeName
    }

    private val typeName = "ActionCopyEncrypted"

    lateinit var publicKeyData: String

    lateinit var encryptedKey: String

    lateinit var copyKey: String

    var extra: String? = null

    constructor() : super() {}

    /**
     * A missing string is stored as empty, so an object built from a parcel always passes the
     * lateinit checks in validate.
     */
    constructor(parcel: Parcel) : super(parcel) {
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        copyKey = parcel.readString() ?: ""
        // A nonzero flag means an extra string follows; with zero, extra stays null.
        val hasValue = parcel.readInt()
        if (hasValue != 0) {
            extra = parcel.readString()
        }
    }

    /**
     * Calling this before publicKeyData, encryptedKey and copyKey are assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        super.writeToParcel(parcel, flag)
        parcel.writeString(publicKeyData)
        parcel.writeString(encryptedKey)
        parcel.writeString(copyKey)
        if (extra != null) {
            parcel.writeInt(1)
            parcel.writeString(extra)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return typeName
    }

    /**
     * Only an object made with the no-argument constructor can fail these checks.
     */
    final override fun validate() {
        super.validate()
        if (!::publicKeyData.isInitialized) {
            throw java.lang.RuntimeException("Required response field publicKeyData of type ActionCopyEncrypted is missing")
        }
        if (!::encryptedKey.isInitialized) {
            throw java.lang.RuntimeException("Required response field encryptedKey of type ActionCopyEncrypted is missing")
        }
        if (!::copyKey.isInitialized) {
            throw java.lang.RuntimeException("Required response field copyKey of type ActionCopyEncrypted is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyEncryptedAction> = object : Parcelable.Creator<CopyEncryptedAction> {
            override fun createFromParcel(parcel: Parcel): CopyEncryptedAction {
                return CopyEncryptedAction(parcel)
            }

            override fun newArray(size: Int): Array<CopyEncryptedAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
