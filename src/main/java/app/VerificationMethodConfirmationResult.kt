/*
 * Parcelable result of a verification method confirmation: a success flag, an optional number of
 * attempts left and an optional list of items. writeToParcel writes these in that order, and the
 * parcel constructor reads them back in the same order. A null list is written as a count of -1.
 */
package app

import model.ParcelableResponse
import model.ResponseItem

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class VerificationMethodConfirmationResult : ParcelableResponse {
    /**
     * Reading this before it is assigned throws IllegalStateException; the parcel constructor sets
     * it first.
     */
    var confirmationSuccessful: Boolean by Delegates.notNull()

    @JvmField
    var attemptsLeft: Int? = null
    @JvmField
    var name: String = "VerificationMethodConfirmationResult"
    @JvmField
    var items: List<ResponseItem>? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        confirmationSuccessful = ParcelHelper.readBoolean(parcel)
        // A nonzero presence flag is followed by the value; writeNullableInt below has to produce
        // the same layout.
        attemptsLeft = if (parcel.readInt() != 0) parcel.readInt() else null
        // A negative size stands for a missing list
        val size = parcel.readInt()
        // A negative count leaves items null.
        if (size >= 0) {
            val list = ArrayList<ResponseItem>()
            items = list
            for (i in 0 until size) {
                list.add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(confirmationSuccessful)
        } else {
            parcel.writeInt(if (confirmationSuccessful) 1 else 0)
        }
        ParcelHelper.writeNullableInt(parcel, attemptsLeft)
        // The local copy lets the mutable field be smart cast, and both uses see the same list.
        val items = items
        // A null list writes -1, which the reader treats as missing; a three-item list writes 3
        // and then three name-and-parcelable pairs.
        parcel.writeInt(items?.size ?: -1)
        // Each item is written with its class name so that it can be restored by type
        items?.forEach { item ->
            val parcelable = item as Parcelable
            // A non-Parcelable item fails the cast above with a ClassCastException.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = "VerificationMethodConfirmationResult"
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VerificationMethodConfirmationResult> = object : Parcelable.Creator<VerificationMethodConfirmationResult> {
            override fun createFromParcel(parcel: Parcel): VerificationMethodConfirmationResult = VerificationMethodConfirmationResult(parcel)
            override fun newArray(size: Int): Array<VerificationMethodConfirmationResult?> = arrayOfNulls(size)
        }
    }
}
