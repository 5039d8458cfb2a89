package core

import android.os.Parcel
import android.os.Parcelable
import app.ParcelableModel

/*
 * The parts of a picker item and of a multiselect dialog that the back end sends as typed parcel
 * values. They carry no fields that the app reads, so each writes and reads nothing.
 */

/** An option of a picker item. */
open class PickerOption() : ParcelableModel {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickerOption> {
            override fun createFromParcel(source: Parcel) = PickerOption(source)
            override fun newArray(size: Int) = arrayOfNulls<PickerOption>(size)
        }
    }
}

/** What a multiselect dialog shows before its options. */
open class DialogLeading() : ParcelableModel {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogLeading> {
            override fun createFromParcel(source: Parcel) = DialogLeading(source)
            override fun newArray(size: Int) = arrayOfNulls<DialogLeading>(size)
        }
    }
}

/** What a multiselect dialog shows after its options. */
open class DialogTrailing() : ParcelableModel {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogTrailing> {
            override fun createFromParcel(source: Parcel) = DialogTrailing(source)
            override fun newArray(size: Int) = arrayOfNulls<DialogTrailing>(size)
        }
    }
}

/** The button of a multiselect dialog. */
open class DialogActionSpec() : ParcelableModel {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogActionSpec> {
            override fun createFromParcel(source: Parcel) = DialogActionSpec(source)
            override fun newArray(size: Int) = arrayOfNulls<DialogActionSpec>(size)
        }
    }
}

/** Extra content of a multiselect dialog. */
open class DialogExtra() : ParcelableModel {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogExtra> {
            override fun createFromParcel(source: Parcel) = DialogExtra(source)
            override fun newArray(size: Int) = arrayOfNulls<DialogExtra>(size)
        }
    }
}
