package app

import android.os.Parcel
import android.os.Parcelable

/*
 * The parts of an AE amount input (AmountInputResponse) that it only passes through its parcel:
 * each is parcelled by its class name, and carries no fields that the app reads, so it writes and
 * reads nothing of its own.
 */

/** A currency the amount input offers. */
open class CurrencyItem() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyItem> {
            override fun newArray(size: Int) = arrayOfNulls<CurrencyItem>(size)
            override fun createFromParcel(parcel: Parcel) = CurrencyItem(parcel)
        }
    }
}

/** The settings of an amount input. */
open class AmountInputConfig() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountInputConfig> {
            override fun newArray(size: Int) = arrayOfNulls<AmountInputConfig>(size)
            override fun createFromParcel(parcel: Parcel) = AmountInputConfig(parcel)
        }
    }
}

/** A preset amount of an amount input. */
open class AmountPreset() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountPreset> {
            override fun newArray(size: Int) = arrayOfNulls<AmountPreset>(size)
            override fun createFromParcel(parcel: Parcel) = AmountPreset(parcel)
        }
    }
}

/** The style of an amount input. */
open class AmountInputStyle() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountInputStyle> {
            override fun newArray(size: Int) = arrayOfNulls<AmountInputStyle>(size)
            override fun createFromParcel(parcel: Parcel) = AmountInputStyle(parcel)
        }
    }
}

/** Extra data of an amount input. */
open class AmountInputExtra() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountInputExtra> {
            override fun newArray(size: Int) = arrayOfNulls<AmountInputExtra>(size)
            override fun createFromParcel(parcel: Parcel) = AmountInputExtra(parcel)
        }
    }
}
