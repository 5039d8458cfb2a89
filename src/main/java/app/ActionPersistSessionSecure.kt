/*
 * Extends PersistSessionAction with one required string, initializationVector, written after the
 * parent's parcel fields. validate raises an error when the field was never assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionPersistSessionSecure : PersistSessionAction {
    private val tag: String = "ActionPersistSessionSecure"
    /**
     * The no-argument constructor leaves this unset, and writeToParcel would then fail on access,
     * so it should be set before writing.
     */
    lateinit var initializationVector: String

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes an empty string, so validate passes for
        // parcel-built objects.
        initializationVector = parcel.readString() ?: ""
    }

    final override fun typeName(): String {
        return tag
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(initializationVector)
    }

    override fun toString(): String = "ActionPersistSessionSecure"

    final override fun validate() {
        super.validate()
        if (!::initializationVector.isInitialized) {
            throw RuntimeException("Required response field initializationVector of type ActionPersistSessionSecure is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPersistSessionSecure> = object : Parcelable.Creator<ActionPersistSessionSecure> {
            override fun createFromParcel(parcel: Parcel): ActionPersistSessionSecure {
                return ActionPersistSessionSecure(parcel)
            }

            override fun newArray(size: Int): Array<ActionPersistSessionSecure?> {
                return arrayOfNulls(size)
            }
        }
    }
}
