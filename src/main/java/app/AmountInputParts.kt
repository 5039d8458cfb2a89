package app

import android.os.Parcel
import android.os.Parcelable

/**
 * A part of an AE amount input (AmountInputResponse) that it only passes through its parcel: it
 * carries no fields that the app reads, so it writes and reads nothing of its own. The model's
 * currencies, settings, presets, style and extra data are all of this kind.
 */
open class AmountInputPart() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountInputPart> {
            override fun newArray(size: Int) = arrayOfNulls<AmountInputPart>(size)
            override fun createFromParcel(parcel: Parcel) = AmountInputPart(parcel)
        }
    }
}

/** A currency the amount input offers. */
typealias CurrencyItem = AmountInputPart

/** The settings of an amount input. */
typealias AmountInputConfig = AmountInputPart

/** A preset amount of an amount input. */
typealias AmountPreset = AmountInputPart

/** The style of an amount input. */
typealias AmountInputStyle = AmountInputPart

/** Extra data of an amount input. */
typealias AmountInputExtra = AmountInputPart
