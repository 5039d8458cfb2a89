/*
 * Carries one string value in a Parcel. writeToParcel writes it, and the Parcel constructor,
 * reached through CREATOR, reads it back, turning a null read into an empty string.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class AuthenticationResult : ParcelableData {
    override var label = "AuthenticationResult"
    lateinit var value: String

    override fun describeContents(): Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        value = parcel.readString() ?: ""
    }

    /**
     * value must be set before this runs, since reading an unset lateinit property throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun toString() = "AuthenticationResult"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationResult> = object : Parcelable.Creator<AuthenticationResult> {
            override fun createFromParcel(parcel: Parcel) = AuthenticationResult(parcel)

            override fun newArray(size: Int): Array<AuthenticationResult?> = arrayOfNulls(size)
        }
    }
}
