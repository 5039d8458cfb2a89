/*
 * Parcelable action whose only payload beyond the ProxyAction base state is one boolean flag. The
 * Parcel constructor and writeToParcel must both handle the base state first and then the flag, in
 * that order. CREATOR rebuilds instances through the Parcel constructor.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

/**
 * Parcelable "ActionProxySigned" action that carries a single boolean flag.
 */
open class CzechiaVariabilniSymbolParserResult : ProxyAction {
    private val actionType = "ActionProxySigned"

    @JvmField
    var flag: Boolean = false

    constructor() : super()

    constructor(data: Parcel) : super(data) {
        flag = ParcelHelper.readBoolean(data)
    }

    override fun writeToParcel(data: Parcel, flags: Int) {
        super.writeToParcel(data, flags)
        val _flagValue = this.flag
        // Parcel.writeBoolean exists only from API 29, so older devices write the flag as an int:
        // 1 for true and 0 for false.
        if (Build.VERSION.SDK_INT < 29) {
            data.writeInt(if (_flagValue) 1 else 0)
        } else {
            data.writeBoolean(_flagValue)
        }
    }

    override fun toString(): String = "ActionProxySigned"

    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaVariabilniSymbolParserResult> = object : Parcelable.Creator<CzechiaVariabilniSymbolParserResult> {
            override fun createFromParcel(data: Parcel): CzechiaVariabilniSymbolParserResult = CzechiaVariabilniSymbolParserResult(data)
            override fun newArray(size: Int): Array<CzechiaVariabilniSymbolParserResult?> = arrayOfNulls(size)
        }
    }

    override fun getTypeName(): String {
        return actionType
    }
}
