package core

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

open class AEBarcode : AbstractElement {

    override val typeName: String = "AEBarcode"

    var format: String = "barcode/qr"

    lateinit var data: String

    var flag: Boolean = false

    constructor() : super()

    /**
     * Fields are read in the order writeToParcel writes them, after the superclass part. A missing
     * string comes back as an empty string, not null, so data is always set here.
     */
    constructor(parcel: Parcel) : super(parcel) {
        format = parcel.readString() ?: ""
        data = parcel.readString() ?: ""
        flag = ParcelHelper.readBoolean(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(format)
        parcel.writeString(data)
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    override fun validate() {
        super.validate()
        // Only data is checked. A parcel-built instance always passes, since its data is never
        // left unassigned.
        if (!::data.isInitialized) throw RuntimeException("Required response field data of type AEBarcode is missing")
    }

    override fun toString() = "AEBarcode"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEBarcode> = object : Parcelable.Creator<AEBarcode> {
            override fun newArray(size: Int): Array<AEBarcode?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): AEBarcode = AEBarcode(source)
        }
    }
}
