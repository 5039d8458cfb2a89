/*
 * Action that carries one uri string, parcelled after the fields Action itself writes and checked
 * for presence by validate.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionUri : Action {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionUri> = object : Parcelable.Creator<ActionUri> {
            override fun createFromParcel(parcel: Parcel): ActionUri = ActionUri(parcel)

            override fun newArray(size: Int): Array<ActionUri?> = arrayOfNulls(size)
        }
    }

    final override val typeName: String = "ActionURI"

    lateinit var uri: String

    constructor() : super() {
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read back becomes empty, so uri is always initialized after unparcelling
        // and validate passes on it.
        uri = parcel.readString() ?: ""
    }

    final override fun actionType(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(uri)
    }
    override fun toString(): String = actionType()
    final override fun validate() {
        super.validate()
        // This can only fail for an object built with the no-argument constructor whose uri was
        // never assigned.
        if (!this::uri.isInitialized) {
            throw RuntimeException("Required response field uri of type ${typeName} is missing")
        }
    }
}
