/*
 * Wraps a single string result so it can travel in a Parcel. CREATOR rebuilds it through the
 * Parcel constructor, which reads the one string that writeToParcel wrote.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class ChallengeResult : ParcelableData {
    override var label = "ChallengeResult"
    lateinit var value: String

    override fun describeContents(): Int = 0

    constructor()

    /**
     * A null string in the parcel becomes empty, so value is always initialized once this
     * constructor returns.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun toString() = "ChallengeResult"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeResult> =
            object : Parcelable.Creator<ChallengeResult> {
                override fun createFromParcel(parcel: Parcel) = ChallengeResult(parcel)

                override fun newArray(size: Int): Array<ChallengeResult?> = arrayOfNulls(size)
            }
    }
}
