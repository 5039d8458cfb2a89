package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

open class CzechiaAccountParserResult : BaseResponseAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaAccountParserResult> = object : Parcelable.Creator<CzechiaAccountParserResult> {
            override fun newArray(i: Int): Array<CzechiaAccountParserResult?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CzechiaAccountParserResult {
                return CzechiaAccountParserResult(parcel)
            }
        }
    }

    private val actionValue = "ActionNext"

    @JvmField
    var text: String? = null

    @JvmField
    var flag: Boolean = false

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A leading int says whether a string follows; 0 means null, and no string is read for
        // text.
        this.text = if (parcel.readInt() != 0) parcel.readString() else null
        this.flag = ParcelHelper.readBoolean(parcel)
    }

    final override fun actionType(): String {
        return this.actionValue
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val str = this.text
        if (str != null) {
            // The presence marker goes first because the constructor reads it before deciding
            // whether to read the string.
            dest.writeInt(1)
            dest.writeString(str)
        } else {
            dest.writeInt(0)
        }
        // The flag goes last, after text, in the same order the constructor reads it. Both
        // branches below store one int, 1 or 0.
        val i = if (this.flag) 1 else 0
        // Parcel.writeBoolean exists from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(i != 0)
            return
        }
        dest.writeInt(i)
    }

    override fun toString(): String {
        return "ActionNext"
    }

    final override fun validate() {
        super.validate()
    }
}
